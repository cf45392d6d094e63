/*
 * Writes a NetworkInfo as JSON. Operator, SIM, MCC/MNC and two coverage-access fields go at the
 * top level. The preferred network mode and its 5G, 4G, 3G and 2G flags go into a nested
 * preferredNetwork object. A null source gives an empty object.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.zalrobex.weplansdk.NetworkInfo
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SdkSyncNetworkInfoSerializer : JsonSerializer<NetworkInfo> {

    override fun serialize(
        src: NetworkInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return with(JsonObject()) {
            if (src == null) return this

            addProperty("nci", src.nci)
            addProperty("operator", src.operator)
            addProperty("operatorName", src.operatorName)
            addProperty("simCountryIso", src.simCountryIso)
            addProperty("simOperator", src.simOperator)
            addProperty("simOperatorName", src.simOperatorName)
            addProperty("mcc", src.mcc)
            addProperty("mnc", src.mnc)

            addProperty("networkCoverageAccess", src.networkCoverageAccess)
            addProperty("cellCoverageAccess", src.cellCoverageAccess)

            with(src.preferredNetwork) {
                JsonObject().apply {
                    // Inside apply the receiver is the new JsonObject, so this@with is needed to
                    // read from preferredNetwork.
                    addProperty("mode", this@with.mode)
                    addProperty("has5G", this@with.has5G)
                    addProperty("has4G", this@with.has4G)
                    addProperty("has3G", this@with.has3G)
                    addProperty("has2G", this@with.has2G)
                }
            }.let { add("preferredNetwork", it) }

            this
        }
    }
}
