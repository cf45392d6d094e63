package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.PreferredNetwork
import com.zalrobex.weplansdk.SimConnectionStatus
import com.zalrobex.weplansdk.SubscriptionType
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Writes a SimConnectionStatus as a JSON object and reads it back as a lazily parsed view over
 * that object.
 */
class SimConnectionStatusSerializer : ItemSerializer<SimConnectionStatus> {
    override fun serialize(src: SimConnectionStatus?, typeOfSrc: Type, context: p_2): j_2? {
        // A null source produces a null tree rather than an empty object.
        src ?: return null
        return m_2().apply {
            u("subscriptionType", src.subscriptionType.c())
            v("simOperatorName", src.simOperatorName)
            v("simOperator", src.simOperator)
            v("simCountryIso", src.simCountryIso)
            v("networkOperatorName", src.networkOperatorName)
            v("networkOperator", src.networkOperator)
            v("networkCountryIso", src.networkCountryIso)
            v("networkCountryIso", src.networkCountryIso)
            v("latestNetworkCountryIso", src.latestNetworkCountryIso)
            u("preferredNetwork", src.preferredNetwork.f())
        }
    }

    override fun deserialize(json: j_2?, typeOfT: Type, context: h_2): SimConnectionStatus? {
        json ?: return null
        // The cast assumes the input is an object; any other JSON kind throws here.
        return DeserializedSimConnectionStatus(json as m_2)
    }

    companion object {
        /**
         * Each property is parsed from the object on first access and cached, so a malformed field
         * fails only when that property is read.
         */
        internal class DeserializedSimConnectionStatus(json: m_2) : SimConnectionStatus {

            override val subscriptionType: SubscriptionType by lazy {
                SubscriptionType.from(json.x("subscriptionType").f())
            }

            override val simOperatorName: String by lazy {
                json.x("simOperatorName").l()
            }

            override val simOperator: String by lazy {
                json.x("simOperator").l()
            }

            /**
             * Country codes and preferredNetwork tolerate a missing key, so older payloads without
             * them read as empty or Unknown.
             */
            override val simCountryIso: String by lazy {
                json.x("simCountryIso")?.l() ?: ""
            }

            /**
             * Operator names and codes have no fallback; a missing key fails on first read.
             */
            override val networkOperatorName: String by lazy {
                json.x("networkOperatorName").l()
            }

            override val networkOperator: String by lazy {
                json.x("networkOperator").l()
            }

            override val networkCountryIso: String by lazy {
                json.x("networkCountryIso")?.l() ?: ""
            }

            override val latestNetworkCountryIso: String by lazy {
                json.x("latestNetworkCountryIso")?.l() ?: ""
            }

            override val preferredNetwork: PreferredNetwork by lazy {
                // A missing preferredNetwork reads as PreferredNetwork.Unknown.
                json.x("preferredNetwork")?.f()?.let { PreferredNetwork.from(it) } ?: PreferredNetwork.Unknown
            }
        }
    }
}
