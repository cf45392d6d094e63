package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.SpeedTestKpiSettings
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Writes an empty object for any non-null source, and reading yields an instance with no state of
 * its own.
 */
@Deprecated("Not used anymore")
class SpeedTestKpiSettingsSerializer: ItemSerializer<SpeedTestKpiSettings> {
    override fun serialize(
        src: SpeedTestKpiSettings?,
        typeOfSrc: Type,
        context: p_2
    ): j_2? {
        src ?: return null

        return m_2()
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type,
        context: h_2
    ): SpeedTestKpiSettings? {
        json ?: return null
        // Non-object JSON makes this cast throw instead of returning null.
        return DeserializedSpeedTestKpiSettings(json as m_2)
    }

    companion object {
        /**
         * Holds no fields, so nothing from the JSON is kept.
         */
        internal class DeserializedSpeedTestKpiSettings(json: m_2) : SpeedTestKpiSettings {
        }
    }
}
