package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.TriggerSettings
import zi.h_2
import zi.j_2
import zi.m_2
import zi.p_2
import java.lang.reflect.Type

/**
 * Converts trigger settings to and from a flat JSON object of two booleans.
 */
class TriggerSettingsSerializer : ItemSerializer<TriggerSettings> {

    companion object

    class JsonTriggerSettings(json: m_2): TriggerSettings {
        /**
         * Each missing flag takes its value from the default settings independently, so one absent
         * key doesn't reset the other.
         */
        override val isScanWifi: Boolean = json.x("scanWifi")?.a()
            ?: TriggerSettings.default.isScanWifi
        override val isBadAccuracy: Boolean = json.x("badAccuracy")?.a()
            ?: TriggerSettings.default.isBadAccuracy
    }

    override fun serialize(
        src: TriggerSettings?,
        typeOfSrc: Type,
        context: p_2
    ): j_2? {
        src ?: return null

        return m_2().apply {
            t("scanWifi", src.isScanWifi)
            t("badAccuracy", src.isBadAccuracy)
        }
    }

    override fun deserialize(
        json: j_2?,
        typeOfT: Type,
        context: h_2
    ): TriggerSettings? {
        json ?: return null

        // Input must be a JSON object; other element kinds fail this cast.
        return JsonTriggerSettings(json as m_2)
    }
}
