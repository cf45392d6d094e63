/*
 * Converts NeighbourCell values to and from Gson JSON, storing the network type as an integer
 * "type". For NR, LTE, WCDMA and GSM cells it also stores the identity and an optional signal as
 * nested objects. For each network type, the first class of its classPair is used for the identity
 * and the second for the signal. Both nested objects go through one Gson built by BandListFactory
 * from the supported class list; it is created on first use and shared by all instances.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.NetworkType
import com.zalrobex.weplansdk.NeighbourIdentity
import com.zalrobex.weplansdk.NeighbourSignal
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class NeighbourCellSerializer : ItemSerializer<NeighbourCell> {

    companion object {
        /**
         * Holds the identity and signal classes of the four supported network types, and it feeds
         * both the Gson factory and isSupported.
         */
        private val supportedClasses = listOf(
            NetworkType.NR.classPair.first,
            NetworkType.NR.classPair.second,

            NetworkType.LTE.classPair.first,
            NetworkType.LTE.classPair.second,

            NetworkType.WCDMA.classPair.first,
            NetworkType.WCDMA.classPair.second,

            NetworkType.GSM.classPair.first,
            NetworkType.GSM.classPair.second,
        )

        private val gson: Lazy<Gson> = lazy {
            BandListFactory.create(supportedClasses)
        }
    }

    override fun serialize(
        src: NeighbourCell?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            addProperty("type", src.networkType.value)
            // Other network types keep only "type"; return@apply leaves just the apply block, so
            // serialize still returns that one-key object.
            if (!isSupported(src.networkType)) return@apply
            // Gson is given the class that the identity reports, not the declared
            // NeighbourIdentity type.
            add("identity", gson.value.toJsonTree(src.identity, src.identity.getIdentityClass()))
            src.signal?.let {
                add("signalStrength", gson.value.toJsonTree(it, it.getSignalClass()))
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NeighbourCell? {
        if (json == null) return null
        (json as JsonObject).run {
            val type = NetworkType.fromValue(get("type").asInt)
            // Unsupported types deserialize to null, which matches the type-only objects that
            // serialize writes for them.
            if (!isSupported(type)) return null
            get("identity")?.asJsonObject?.let { identityJson ->
                val identity = gson.value.fromJson(identityJson, type.classPair.first)
                val neighbourSignal = get("signalStrength")?.asJsonObject?.let {
                   gson.value.fromJson(it, type.classPair.second)
                }
                // A missing "signalStrength" leaves neighbourSignal null, and the cell is created
                // without a signal.
                return NeighbourCell.create(identity as NeighbourIdentity, neighbourSignal as NeighbourSignal?)
            }
        }
        // Reached when "identity" is absent, so a cell is never created without an identity.
        return null
    }

    /**
     * Checks only the identity class, which is enough here because each supported type contributes
     * both of its classes to the list.
     */
    private fun isSupported(networkType: NetworkType): Boolean {
        return supportedClasses.contains(networkType.classPair.first)
    }
}
