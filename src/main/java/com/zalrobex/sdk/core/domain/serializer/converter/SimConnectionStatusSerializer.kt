/*
 * Converts a SimConnectionStatus to and from a flat Gson JsonObject. serialize writes each field
 * under its own key, storing the subscription type through its c() value and the preferred network
 * as its integer. deserialize wraps the object in DeserializedSimConnectionStatus, which reads
 * each key only when its property is first accessed. A round trip therefore relies on
 * SubscriptionType.from and PreferredNetwork.from accepting the integers written here.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PreferredNetwork
import com.zalrobex.weplansdk.SimConnectionStatus
import com.zalrobex.weplansdk.SubscriptionType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class SimConnectionStatusSerializer : ItemSerializer<SimConnectionStatus> {
    override fun serialize(src: SimConnectionStatus?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // A null source produces null instead of an object.
        src ?: return null
        return JsonObject().apply {
            addProperty("subscriptionType", src.subscriptionType.c())
            addProperty("simOperatorName", src.simOperatorName)
            addProperty("simOperator", src.simOperator)
            addProperty("simCountryIso", src.simCountryIso)
            addProperty("networkOperatorName", src.networkOperatorName)
            addProperty("networkOperator", src.networkOperator)
            addProperty("networkCountryIso", src.networkCountryIso)
            addProperty("networkCountryIso", src.networkCountryIso)
            addProperty("latestNetworkCountryIso", src.latestNetworkCountryIso)
            addProperty("preferredNetwork", src.preferredNetwork.asInt)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): SimConnectionStatus? {
        json ?: return null
        // The cast throws ClassCastException for a JSON array or primitive. No field is read here,
        // so a missing key shows up only when its property is read.
        return DeserializedSimConnectionStatus(json as JsonObject)
    }

    companion object {
        internal class DeserializedSimConnectionStatus(json: JsonObject) : SimConnectionStatus {

            /**
             * Every property uses a lazy delegate, so its key is parsed on first read and then
             * cached. If a required key such as subscriptionType is absent, that read throws, not
             * the constructor.
             */
            override val subscriptionType: SubscriptionType by lazy {
                SubscriptionType.from(json.get("subscriptionType").asInt)
            }

            override val simOperatorName: String by lazy {
                json.get("simOperatorName").asString
            }

            override val simOperator: String by lazy {
                json.get("simOperator").asString
            }

            override val simCountryIso: String by lazy {
                // The empty-string fallback applies only when the key is missing altogether.
                json.get("simCountryIso")?.asString ?: ""
            }

            override val networkOperatorName: String by lazy {
                json.get("networkOperatorName").asString
            }

            override val networkOperator: String by lazy {
                json.get("networkOperator").asString
            }

            override val networkCountryIso: String by lazy {
                json.get("networkCountryIso")?.asString ?: ""
            }

            override val latestNetworkCountryIso: String by lazy {
                json.get("latestNetworkCountryIso")?.asString ?: ""
            }

            override val preferredNetwork: PreferredNetwork by lazy {
                // A missing key gives PreferredNetwork.Unknown. Otherwise the integer written by
                // serialize from asInt is mapped back through PreferredNetwork.from.
                json.get("preferredNetwork")?.asInt?.let { PreferredNetwork.from(it) } ?: PreferredNetwork.Unknown
            }
        }
    }
}
