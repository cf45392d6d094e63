/*
 * Flattens an EventualDatable into one Gson JsonObject and reads it back through an inner view
 * over that same object. Both directions spell every key through key(), so a reader must use the
 * same useBatchKeys setting as the writer. States are matched by the JSON type they hold, so
 * readers need no matching useBatchValues. The section switches and the key and value form are
 * mutable state on the instance, so each configuration needs its own serializer. Nested sections
 * go through one Gson from BandListFactory, built lazily and shared by all instances.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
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
import com.zalrobex.weplansdk.KpiSerializationMethod
import com.zalrobex.weplansdk.MobilityStatus
import com.zalrobex.weplansdk.ProcessStatusInfo
import com.zalrobex.weplansdk.ScreenState
import com.zalrobex.weplansdk.SerializationPolicy
import com.zalrobex.weplansdk.ServiceState
import com.zalrobex.weplansdk.SimConnectionStatus
import com.zalrobex.weplansdk.TriggerType
import com.zalrobex.weplansdk.WifiData
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

/**
 * Writes the fields that every KPI event shares (its date, and the device, network, cell, location
 * and wifi state at that time) and reads them back. The KPI serializers switch sections off where
 * their own output carries them. With batch keys the keys are written in snake case; with batch
 * values the states are written as their codes instead of their names. The mobility key is the
 * caller's own.
 */
class EventualDatableKpiSerializer(
    var mobilityStatusName: String = "mobility",
    var useBatchKeys: Boolean = false,
    var useBatchValues: Boolean = false,
) : ItemSerializer<EventualDatable> {

    /**
     * All sections are on by default. Turning one off drops its keys from the output, and the
     * reader then falls back to that field's unknown or default value.
     */
    private var includeDate = true
    private var includeServiceState = true
    private var includeConnection = true
    private var includeCellData = true
    private var includeMobility = true
    private var includeWifiEnabled = true
    private var includeWifiData = true
    private var includeLocation = true
    private var includeNetwork = true

    /** Batch output takes batch keys and values, array events plain ones; other policies keep the last form. */
    fun withSerializationPolicy(policy: SerializationPolicy): EventualDatableKpiSerializer {
        // Only these two methods change the form. Any other method leaves both flags as the
        // constructor or an earlier call set them.
        when (policy.serializationMethod) {
            KpiSerializationMethod.AsBatch -> { useBatchKeys = true; useBatchValues = true }
            KpiSerializationMethod.AsArrayEvents -> { useBatchKeys = false; useBatchValues = false }
            else -> {}
        }
        // Returns the same instance, so the call can be chained right after construction.
        return this
    }

    fun setIncludeDate(include: Boolean) { includeDate = include }
    fun setIncludeServiceState(include: Boolean) { includeServiceState = include }
    fun setIncludeConnection(include: Boolean) { includeConnection = include }
    fun setIncludeCellData(include: Boolean) { includeCellData = include }
    fun setIncludeMobility(include: Boolean) { includeMobility = include }
    fun setIncludeWifiEnabled(include: Boolean) { includeWifiEnabled = include }
    fun setIncludeWifiData(include: Boolean) { includeWifiData = include }
    fun setIncludeLocation(include: Boolean) { includeLocation = include }
    fun setIncludeNetwork(include: Boolean) { includeNetwork = include }

    /**
     * Puts an underscore at each lower-to-upper case boundary, then lowercases. For example,
     * serviceState becomes service_state and simConnectionStatus becomes sim_connection_status. An
     * upper-case letter that follows another upper-case letter or a digit gets no underscore.
     */
    private fun key(name: String): String =
        if (useBatchKeys) name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase() else name

    /**
     * Batch values write the state's numeric code, and the plain form writes its enum name. The
     * reader's state() accepts either form.
     */
    private fun JsonObject.addState(name: String, code: Int, stateName: String) {
        if (useBatchValues) addProperty(key(name), code) else addProperty(key(name), stateName)
    }

    override fun serialize(src: EventualDatable?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // A null source gives no element at all.
        src ?: return null
        return JsonObject().apply {
            if (includeDate) {
                // The date fields come from DatableKpiSerializer's own object and are copied flat
                // into this one, each key passed through key(). The timestamp and timezone
                // therefore sit at the top level beside the other sections.
                datableSerializer.serialize(src, typeOfSrc, context)?.asJsonObject?.entrySet()?.forEach { (name, value) ->
                    add(key(name), value)
                }
            }
            if (includeServiceState) add(key("serviceState"), gson.toJsonTree(src.serviceState, ServiceState::class.java))
            if (includeConnection) addState("connection", src.connection.value, src.connection.name)
            if (includeCellData) {
                add(key("cell"), gson.toJsonTree(src.cellSdk, Cell::class.java))
                // The cell environment is written only when present, and the reader leaves it null
                // when the key is absent.
                src.cellEnvironment?.let { add(key("cellEnvironment"), gson.toJsonTree(it, CellEnvironmentData::class.java)) }
            }
            // The mobility key is used exactly as given, never through key(). Its value is always
            // the status's value, whatever useBatchValues says.
            if (includeMobility) addProperty(mobilityStatusName, src.mobility.value)
            if (includeWifiEnabled) addProperty(key("wifiEnabled"), src.isWifiEnabled)
            if (includeWifiData) src.wifiData?.let { add(key("wifiData"), gson.toJsonTree(it, WifiData::class.java)) }
            // Location is written only for geo-referenced events. The reader takes the key's
            // presence as isGeoReferenced, so the two stay in step.
            if (includeLocation && src.isGeoReferenced) {
                add(key("location"), gson.toJsonTree(src.location, LocationReadable::class.java))
            }
            if (includeNetwork) add(key("dataConnectivity"), gson.toJsonTree(src.dataConnectivity, DataConnectivityInfo::class.java))
            // Every section from here down has no switch and is always written.
            add(key("simConnectionStatus"), gson.toJsonTree(src.getSimConnectionStatus(), SimConnectionStatus::class.java))
            add(key("device"), gson.toJsonTree(src.deviceSnapshot, DeviceSnapshotData::class.java))
            add(key("processStatus"), gson.toJsonTree(src.processStatusInfo, ProcessStatusInfo::class.java))
            add(key("mediaState"), gson.toJsonTree(src.mediaState, MediaState::class.java))
            addState("screenState", src.screenState.value, src.screenState.name)
            addState("dataActivity", src.dataActivity.value, src.dataActivity.name)
            addState("callStatus", src.callStatus.value, src.callStatus.name)
            addState("callType", src.callType.value, src.callType.name)
            // Empty strings are left out, and the reader maps a missing key back to an empty
            // string, so an empty callId or foreground app round-trips.
            if (src.callId.isNotEmpty()) addProperty(key("callId"), src.callId)
            // The trigger is always written as its value, whatever useBatchValues says, and is
            // read back through TriggerType.fromValue.
            addProperty(key("trigger"), src.trigger.value)
            if (src.encryptedForegroundApp.isNotEmpty()) addProperty(key("foregroundApp"), src.encryptedForegroundApp)
            // Always written. The reader defaults to true when the key is missing.
            addProperty(key("dataSubscription"), src.isDataSubscription)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): EventualDatable? {
        // Anything other than a JSON object, null included, reads as null. In the view, plain vals
        // are read when it is built and by-lazy sections on first access, so a malformed nested
        // section fails only when that property is touched.
        return (json as? JsonObject)?.let { JsonEventualDatable(it) }
    }

    /** The shared fields read back; a section that was left out reads as its unknown state. */
    private inner class JsonEventualDatable(private val json: JsonObject) : EventualDatable {

        /**
         * Looks the key up in the spelling serialize would produce under this serializer's current
         * useBatchKeys.
         */
        private fun get(name: String): JsonElement? = json.get(key(name))

        /**
         * A missing section parses from an empty object, so the result is an instance holding
         * Gson's defaults rather than null.
         */
        private fun <T> read(name: String, type: Class<T>): T = gson.fromJson(get(name) ?: JsonObject(), type)

        /** A state written as its code (batch values) or as its name. */
        private fun <T : Enum<T>> state(name: String, values: Array<T>, code: (T) -> Int, unknown: T): T {
            // A missing key, or one holding an object or array, gives the unknown state.
            val element = get(name) as? JsonPrimitive ?: return unknown
            // A number matches on code and anything else on name. For example, 3 matches the
            // constant whose code is 3, and the string "UNKNOWN" must equal a constant's name
            // exactly. No match gives the unknown state.
            return values.firstOrNull { if (element.isNumber) code(it) == element.asInt else it.name == element.asString } ?: unknown
        }

        /**
         * Without a timestamp key the date is built from 0, and without a timezone key the zone
         * argument is null.
         */
        override val date: GarmedexDate = GarmedexDate(get("timestamp")?.asLong ?: 0L, get("timezone")?.asString)
        override fun getSimConnectionStatus(): SimConnectionStatus =
            get("simConnectionStatus")?.let { gson.fromJson(it, SimConnectionStatus::class.java) } ?: SimConnectionStatus.Default.value
        override val callId: String = get("callId")?.asString ?: ""
        override val callStatus: CallStatus = state("callStatus", CallStatus.values(), { it.value }, CallStatus.Unknown)
        override val callType: CallType = state("callType", CallType.values(), { it.value }, CallType.None)
        override val cellEnvironment: CellEnvironmentData? =
            get("cellEnvironment")?.let { gson.fromJson(it, CellEnvironmentData::class.java) }
        override val cellSdk: Cell = get("cell")?.let { gson.fromJson(it, Cell::class.java) } ?: Cell.UnknownCell
        override val connection: ConnectionType = state("connection", ConnectionType.values(), { it.value }, ConnectionType.UNKNOWN)
        override val dataActivity: DataActivity = state("dataActivity", DataActivity.values(), { it.value }, DataActivity.UNKNOWN)
        override val dataConnectivity: DataConnectivityInfo by lazy { read("dataConnectivity", DataConnectivityInfo::class.java) }
        override val deviceSnapshot: DeviceSnapshotData by lazy { read("device", DeviceSnapshotData::class.java) }
        override val encryptedForegroundApp: String = get("foregroundApp")?.asString ?: ""
        override val location: LocationReadable by lazy { read("location", LocationReadable::class.java) }
        override val mediaState: MediaState = get("mediaState")?.let { gson.fromJson(it, MediaState::class.java) } ?: MediaState.Unknown
        /**
         * Read with the raw mobilityStatusName, as serialize writes it. A reader configured with a
         * different name finds nothing and gets UNKNOWN.
         */
        override val mobility: MobilityStatus = json.get(mobilityStatusName)?.asString?.let { MobilityStatus.fromValue(it) } ?: MobilityStatus.UNKNOWN
        override val processStatusInfo: ProcessStatusInfo by lazy { read("processStatus", ProcessStatusInfo::class.java) }
        override val screenState: ScreenState = state("screenState", ScreenState.values(), { it.value }, ScreenState.UNKNOWN)
        override val serviceState: ServiceState by lazy { read("serviceState", ServiceState::class.java) }
        override val trigger: TriggerType = get("trigger")?.asString?.let { TriggerType.fromValue(it) } ?: TriggerType.Unknown
        override val wifiData: WifiData? = get("wifiData")?.let { gson.fromJson(it, WifiData::class.java) }
        /**
         * Unlike the other flags, a missing dataSubscription reads as true.
         */
        override val isDataSubscription: Boolean = get("dataSubscription")?.asBoolean ?: true
        /**
         * Derived from the key's presence alone, whatever the location holds.
         */
        override val isGeoReferenced: Boolean = get("location") != null
        override val isWifiEnabled: Boolean = get("wifiEnabled")?.asBoolean ?: false
    }

    companion object {
        /**
         * Shared by every instance; it produces the date part copied in serialize.
         */
        private val datableSerializer = DatableKpiSerializer()

        /**
         * Built on first use and shared by all instances. It is given the classes of every nested
         * section that serialize and the reader pass through it.
         */
        private val gson: Gson by lazy {
            BandListFactory.create(
                listOf(
                    Cell::class.java,
                    CellEnvironmentData::class.java,
                    LocationReadable::class.java,
                    WifiData::class.java,
                    ServiceState::class.java,
                    DataConnectivityInfo::class.java,
                    DeviceSnapshotData::class.java,
                    ProcessStatusInfo::class.java,
                    MediaState::class.java,
                    SimConnectionStatus::class.java,
                )
            )
        }
    }
}
