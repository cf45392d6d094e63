/*
 * Converts phone call event info to and from Gson JSON trees by adding call-specific fields on top
 * of the output of a shared EventualDatableKpiSerializer. Serialization takes the default
 * serializer's JsonObject and adds volte, voWifi and neighbour-cell properties according to the
 * constructor flags. Deserialization lets the default serializer build the base event, then wraps
 * it with the raw JSON in DeserializedPhoneCallInfo. That wrapper reads the three extra fields
 * from the JSON and forwards every other property to the base event. Both directions share the
 * companion's serializers.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CallStatus
import com.zalrobex.weplansdk.CallType
import com.zalrobex.weplansdk.CellEnvironmentData
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.DataActivity
import com.zalrobex.weplansdk.DataConnectivityInfo
import com.zalrobex.weplansdk.DeviceSnapshotData
import com.zalrobex.weplansdk.EventualDatable
import com.zalrobex.weplansdk.MobilityStatus
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo
import com.zalrobex.weplansdk.ProcessStatusInfo
import com.zalrobex.weplansdk.ScreenState
import com.zalrobex.weplansdk.ServiceState
import com.zalrobex.weplansdk.SimConnectionStatus
import com.zalrobex.weplansdk.TriggerType
import com.zalrobex.weplansdk.WifiData
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

/**
 * The flags only control what serialize writes; deserialize reads whichever of the three keys are
 * present, whatever flags the writer used.
 */
class PhoneCallEventualDatableInfoSerializer(
    private val includeVolte: Boolean = true,
    private val includeVoWifi: Boolean = true,
    private val includeNeighbours: Boolean = true,
) : ItemSerializer<PhoneCallEventualDatableInfo> {

    override fun serialize(src: PhoneCallEventualDatableInfo?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) {
            return null
        }

        // The cast on the next line requires the default serializer to return a JsonObject for a
        // non-null source.
        val jsonElement = defaultSerializer.serialize(src, typeOfSrc, context)
        val jsonObject = jsonElement as JsonObject

        if (includeVolte) {
            jsonObject.addProperty("volte", src.volteAvailable)

        }

        if (includeVoWifi) {
            jsonObject.addProperty("voWifi", src.voWifiAvailable)
        }

        if (includeNeighbours) {
            // The list type token tells Gson the element type. The key is written whenever the
            // flag is set, so an empty list still produces the property.
            jsonObject.add("neighbouringCells", serializer.toJsonTree(src.neighbouringCells, NeighbourCell.getListTypeToken().type))
        }

        return jsonObject
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PhoneCallEventualDatableInfo? {
        if (json == null) return null

        // The default serializer rebuilds the common event fields. If it yields null, the whole
        // result is null and the call-specific keys are never read.
        val defaultObj : EventualDatable? = defaultSerializer.deserialize(json, typeOfT, context)

        return if (defaultObj != null) {
            DeserializedPhoneCallInfo(json as JsonObject, defaultObj)
        } else {
            null
        }
    }

    companion object {

        /**
         * This instance is separate from the one in PhoneCallSyncableSerializer, so flags set on
         * that one do not change what is written here.
         */
        private val defaultSerializer: EventualDatableKpiSerializer = EventualDatableKpiSerializer()

        /**
         * Built on first use and limited to NeighbourCell. The same instance parses the neighbour
         * array back in DeserializedPhoneCallInfo.
         */
        private val serializer: Gson by lazy {
            BandListFactory.create(
                listOf(
                    NeighbourCell::class.java
                )
            )
        }
    }

    /**
     * The three call-specific values are read once at construction. Every other member is a getter
     * that asks the delegate on each access.
     */
    internal class DeserializedPhoneCallInfo(
        json: JsonObject,
        private val delegate: EventualDatable,
    ) : PhoneCallEventualDatableInfo, EventualDatable {

        /**
         * A missing key reads as false. For example, JSON written with includeVolte = false has no
         * "volte" key, so the value comes back as false whatever it was when captured.
         */
        override val volteAvailable: Boolean = if (json.has("volte")) json["volte"].asBoolean else false
        override val voWifiAvailable: Boolean = if (json.has("voWifi")) json["voWifi"].asBoolean else false
        /**
         * A missing key, or a parse that yields null, gives an empty list. When the key is
         * present, its value must be a JSON array.
         */
        override val neighbouringCells: List<NeighbourCell> =
            if (json.has("neighbouringCells")) serializer.fromJson<List<NeighbourCell>?>(
                json["neighbouringCells"].asJsonArray,
                NeighbourCell.getListTypeToken().type
            ) ?: listOf() else listOf()

        override val callId: String
            get() = delegate.callId
        override val callStatus: CallStatus
            get() = delegate.callStatus
        override val callType: CallType
            get() = delegate.callType
        override val cellEnvironment: CellEnvironmentData?
            get() = delegate.cellEnvironment
        override val cellSdk: Cell
            get() = delegate.cellSdk
        override val connection: ConnectionType
            get() = delegate.connection
        override val dataActivity: DataActivity
            get() = delegate.dataActivity
        override val dataConnectivity: DataConnectivityInfo
            get() = delegate.dataConnectivity
        override val date: GarmedexDate
            get() = delegate.date
        override val deviceSnapshot: DeviceSnapshotData
            get() = delegate.deviceSnapshot
        override val encryptedForegroundApp: String
            get() = delegate.encryptedForegroundApp
        override val location: LocationReadable
            get() = delegate.location
        override val mediaState: MediaState
            get() = delegate.mediaState
        override val mobility: MobilityStatus
            get() = delegate.mobility
        override val processStatusInfo: ProcessStatusInfo
            get() = delegate.processStatusInfo
        override val screenState: ScreenState
            get() = delegate.screenState
        override val serviceState: ServiceState
            get() = delegate.serviceState
        /**
         * The interface declares the SIM status as a function, so it is forwarded as a call rather
         * than a property.
         */
        override fun getSimConnectionStatus(): SimConnectionStatus = delegate.getSimConnectionStatus()
        override val trigger: TriggerType
            get() = delegate.trigger
        override val wifiData: WifiData?
            get() = delegate.wifiData
        override val isDataSubscription: Boolean
            get() = delegate.isDataSubscription
        override val isGeoReferenced: Boolean
            get() = delegate.isGeoReferenced
        override val isWifiEnabled: Boolean
            get() = delegate.isWifiEnabled
    }
}
