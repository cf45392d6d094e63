package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.KpiSyncPolicySettings
import com.zalrobex.weplansdk.NeighbouringCellsSettings
import com.zalrobex.weplansdk.SerializationMethod
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts KPI sync policy settings to and from a JSON object; a null source or null JSON yields
 * null.
 */
class KpiSyncPolicySerializer: ItemSerializer<KpiSyncPolicySettings> {

    companion object

    override fun serialize(
        src: KpiSyncPolicySettings?,
        typeOfSrc: Type?,
        context: p_2?
    ): j_2? {
        src ?: return null

        return m_2().apply {
            u("timeNetwork", src.timeNetwork())
            u("timeWifi", src.timeWifi())
            u("itemLimit", src.itemLimit())
            // A collection limit of zero or below is left out, and deserialization reads a missing
            // key back as 0, so such values round-trip as 0.
            src.collectionLimit().run {
                if (this > 0) {
                    u("collectionLimit", this)
                }
            }
            u("serializationMethod", src.serializationMethod().getValue())
            u("neighbouringCellsLimit", src.neighbouringCellsLimit())
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type?,
        context: h_2?
    ): KpiSyncPolicySettings? {
        json ?: return null

        return json.run {
            // The cast assumes the element is an object; any other JSON element throws here.
            KpiSyncPolicy(json as m_2)
        }
    }

    /**
     * Fields are parsed lazily, so a missing required key only fails when its getter is first
     * called.
     */
    class KpiSyncPolicy(json: m_2) : KpiSyncPolicySettings {

        /**
         * timeNetwork, timeWifi and itemLimit have no fallback and are expected to be present.
         */
        private val timeNetwork by lazy { json.x("timeNetwork").k() }
        private val timeWifi by lazy { json.x("timeWifi").k() }
        private val itemLimit by lazy { json.x("itemLimit").f() }
        private val collectionLimit by lazy { json.x("collectionLimit")?.f() ?: 0 }
        private val serializationMethod by lazy {
            // A missing method key falls back to Unknown.
            json.x("serializationMethod")?.let { SerializationMethod.fromValue(it.f()) } ?: SerializationMethod.Unknown
        }
        private val neighbouringCellsLimit by lazy {
            json.x("neighbouringCellsLimit")?.f() ?: NeighbouringCellsSettings.Default.getNeighbouringCellsLimit()
        }


        override fun timeNetwork(): Long = timeNetwork
        override fun neighbouringCellsLimit(): Int = neighbouringCellsLimit

        override fun collectionLimit(): Int = collectionLimit

        override fun itemLimit(): Int = itemLimit

        override fun timeWifi(): Long = timeWifi

        override fun serializationMethod(): SerializationMethod = serializationMethod
    }
}
