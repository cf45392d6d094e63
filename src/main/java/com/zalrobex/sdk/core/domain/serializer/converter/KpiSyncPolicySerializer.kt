/*
 * Turns KPI sync policy settings into a flat Gson JsonObject and back. serialize copies each
 * getter into a named property, leaving out collectionLimit unless it is positive. deserialize
 * wraps the object in KpiSyncPolicy, whose fields are read lazily on the first call of each
 * getter, so a missing or malformed key surfaces at that call rather than during deserialization.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.KpiSyncPolicySettings
import com.zalrobex.weplansdk.NeighbouringCellsSettings
import com.zalrobex.weplansdk.SerializationMethod
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class KpiSyncPolicySerializer: ItemSerializer<KpiSyncPolicySettings> {

    companion object {}

    override fun serialize(
        src: KpiSyncPolicySettings?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        src ?: return null

        return JsonObject().apply {
            addProperty("timeNetwork", src.timeNetwork())
            addProperty("timeWifi", src.timeWifi())
            addProperty("itemLimit", src.itemLimit())
            // A collectionLimit of 0 or below is not written, and on read an absent key gives 0,
            // so -5 round-trips as 0 while 3 stays 3.
            src.collectionLimit().run {
                if (this > 0) {
                    addProperty("collectionLimit", this)
                }
            }
            // The enum is stored as its getValue() integer and read back through
            // SerializationMethod.fromValue; an absent key reads back as
            // SerializationMethod.Unknown.
            addProperty("serializationMethod", src.serializationMethod().getValue())
            addProperty("neighbouringCellsLimit", src.neighbouringCellsLimit())
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KpiSyncPolicySettings? {
        json ?: return null

        return json.run {
            // The cast throws ClassCastException if the element is not a JSON object.
            KpiSyncPolicy(json as JsonObject)
        }
    }

    class KpiSyncPolicy(json: JsonObject) : KpiSyncPolicySettings {

        /**
         * These three keys have no fallback: if one is absent, get returns null and the first call
         * of its getter throws.
         */
        private val timeNetwork by lazy { json.get("timeNetwork").asLong }
        private val timeWifi by lazy { json.get("timeWifi").asLong }
        private val itemLimit by lazy { json.get("itemLimit").asInt }
        private val collectionLimit by lazy { json.get("collectionLimit")?.asInt ?: 0 }
        private val serializationMethod by lazy {
            json.get("serializationMethod")?.let { SerializationMethod.fromValue(it.asInt) } ?: SerializationMethod.Unknown
        }
        private val neighbouringCellsLimit by lazy {
            json.get("neighbouringCellsLimit")?.asInt ?: NeighbouringCellsSettings.Default.getNeighbouringCellsLimit()
        }


        override fun timeNetwork(): Long = timeNetwork
        override fun neighbouringCellsLimit(): Int = neighbouringCellsLimit

        override fun collectionLimit(): Int = collectionLimit

        override fun itemLimit(): Int = itemLimit

        override fun timeWifi(): Long = timeWifi

        override fun serializationMethod(): SerializationMethod = serializationMethod
    }
}
