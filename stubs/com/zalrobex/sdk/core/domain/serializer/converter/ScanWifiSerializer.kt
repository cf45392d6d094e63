// Stand-in for the measurement SDK core's serializer of a wifi scan entry (no file of the slice
// holds it; the slice registers it in its scan Gsons): the entry's readings under the keys that the
// slice's flat scan view uses, read back the same way.
package com.zalrobex.sdk.core.domain.serializer.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ChannelWidth
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import java.lang.reflect.Type

class ScanWifiSerializer : ItemSerializer<ScanWifiData> {

    override fun serialize(src: ScanWifiData?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        src ?: return null
        return JsonObject().apply {
            addProperty("frequency", src.getFrequency())
            src.getCenterFrequency()?.let { addProperty("centerFrequency", it) }
            addProperty("rssi", src.getRssi())
            addProperty("channelWidth", src.getChannelWidth().value)
            addProperty("elapsedTime", src.getElapsedTime())
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ScanWifiData? {
        val obj = json as? JsonObject ?: return null
        return object : ScanWifiData {
            override fun getFrequency(): Int = obj["frequency"]?.asInt ?: 0
            override fun getCenterFrequency(): Int? = obj["centerFrequency"]?.asInt
            override fun getRssi(): Int = obj["rssi"]?.asInt ?: 0
            override fun getChannelWidth(): ChannelWidth =
                obj["channelWidth"]?.asInt?.let { ChannelWidth.fromValue(it) } ?: ChannelWidth.Unknown
            override fun getElapsedTime(): Long = obj["elapsedTime"]?.asLong ?: 0L
        }
    }
}
