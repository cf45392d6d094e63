/*
 * Converts a Cell to and from a JSON object whose numeric type field decides which concrete
 * identity and signal classes Gson uses. serialize writes the type, then the status fields when
 * extra is not empty, then identity and signal only for known types, and finally a secondary
 * signal tagged with its own type. deserialize reads the same keys, builds the cell through
 * Cell.create and then restores lastSignal. Missing optional keys decode to defaults: Unknown
 * connection status, null registration and no signal.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.CellSignalStrength
import com.zalrobex.weplansdk.CellStatusData
import com.zalrobex.weplansdk.ConnectionStatus
import com.zalrobex.weplansdk.NetworkType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class CellSerializer : ItemSerializer<Cell> {

    companion object {
        /**
         * Created once on first use and shared by serialize and deserialize for every network type
         * listed below.
         */
        private val gson: Gson by lazy {
            val nr = NetworkType.NR.classes
            val lte = NetworkType.LTE.classes
            val wcdma = NetworkType.WCDMA.classes
            val gsm = NetworkType.GSM.classes
            val cdma = NetworkType.CDMA.classes

            // Identity and signal classes of every known network type
            val kpiClassList = listOf(
                nr.identityClass, nr.signalClass,
                lte.identityClass, lte.signalClass,
                wcdma.identityClass, wcdma.signalClass,
                gsm.identityClass, gsm.signalClass,
                cdma.identityClass, cdma.signalClass
            )

            BandListFactory.create(kpiClassList)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Cell? {
        return (json as JsonObject?)?.run {
            // The type key is read first because it selects the concrete classes below; UNKNOWN
            // skips the stored identity and signal entirely.
            val type = NetworkType.fromValue(this.get("type").asInt)

            val identity = when (type) {
                NetworkType.UNKNOWN -> Cell.UnknownCell.identity
                else -> gson.fromJson(
                    get("identity").asJsonObject,
                    type.classes.identityClass
                ) as CellIdentity
            }

            val signalStrength = when (type) {
                NetworkType.UNKNOWN -> null
                else -> get("signalStrength")?.asJsonObject?.let {
                    gson.fromJson(
                        it,
                        type.classes.signalClass
                    ) as CellSignalStrength
                }
            }

            // A missing timestamp becomes GarmedexDate(0), matching serialize, which skips
            // non-positive millis.
            val timestamp = get("timestamp")?.asLong?.let {
                GarmedexDate(it)
            } ?: GarmedexDate(0L)

            val connectionStatus = get("connectionStatus")?.asInt?.let {
                ConnectionStatus.fromValue(it)
            } ?: ConnectionStatus.Unknown

            // An absent key leaves registration null, which CellStatus passes through unchanged.
            val isRegistered = get("registered")?.asBoolean

            val extra = CellStatus(timestamp, connectionStatus, isRegistered)

            Cell.create(identity, signalStrength, extra).apply {
                // Restore the secondary signal when a known secondary type is stored
                get("secondaryType")?.asInt?.let {
                    NetworkType.fromValue(it)
                }?.also { secondaryType ->
                    if (secondaryType == NetworkType.UNKNOWN) return@also

                    get("secondarySignalStrength")?.asJsonObject?.also {
                        // The signal class comes from the secondary type, not the cell's own type,
                        // so the secondary signal can belong to another network type.
                        lastSignal = gson.fromJson(
                            it,
                            secondaryType.classes.signalClass
                        ) as CellSignalStrength
                    }
                }
            }
        }
    }

    override fun serialize(
        src: Cell?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        return JsonObject().apply {
            // Returns null from serialize, not just from apply, so a null cell gives no JSON at
            // all and the new empty object is discarded.
            src ?: return null

            addProperty("type", src.getCellType().value)

            val extra = src.extra
            // When extra is empty, timestamp, connectionStatus and registered are all omitted, and
            // deserialize then supplies GarmedexDate(0), Unknown and null.
            if (!extra.isEmpty()) {
                if (extra.date.millis > 0) {
                    addProperty(
                        "timestamp",
                        extra.date.millis
                    )
                }

                addProperty(
                    "connectionStatus",
                    extra.connectionStatus.value
                )

                addProperty(
                    "registered",
                    extra.isRegistered
                )
            }

            // Unknown cells store only their type and status; deserialize rebuilds their identity
            // from Cell.UnknownCell.
            if (src.getCellType() != NetworkType.UNKNOWN) {
                src.identity.also { identity ->
                    add("identity", gson.toJsonTree(identity, identity.getIdentityClass()))
                }

                src.signal?.also { signal ->
                    add(
                        "signalStrength",
                        gson.toJsonTree(
                            signal,
                            signal.getSignalClass()
                        )
                    )
                }
            }

            // A secondary signal of UNKNOWN type is dropped, matching deserialize, which ignores
            // an UNKNOWN secondaryType.
            src.lastSignal?.also { lastSignal ->
                if (lastSignal.type != NetworkType.UNKNOWN) {
                    addProperty("secondaryType", lastSignal.type.value)

                    add(
                        "secondarySignalStrength",
                        gson.toJsonTree(
                            lastSignal,
                            lastSignal.getSignalClass()
                        )
                    )
                }
            }

        }
    }

    /**
     * Holder that exposes the decoded timestamp, status and registration as CellStatusData.
     */
    class CellStatus(
        override val date: GarmedexDate,
        override val connectionStatus: ConnectionStatus,
        private val registered: Boolean?
    ) : CellStatusData {
        override val isRegistered: Boolean?
            get() = registered
    }
}
