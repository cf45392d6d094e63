/*
 * Converts EntryConfig settings (a cell list, a geofence ban time and a geofence list) to and from
 * Gson JSON trees. Both lists go through the companion's private Gson, which has
 * EntryCellSerializer and EntryGeofenceSerializer registered for the element interfaces, so each
 * element is written and read by those nested serializers. On reading, EntrySettings and the
 * nested element classes fill any missing key from the matching Default object. This means an
 * empty JSON object still yields a value for every property.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.EntryCellData
import com.zalrobex.weplansdk.EntryConfig
import com.zalrobex.weplansdk.EntryGeofenceData
import com.google.gson.reflect.TypeToken
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class EntrySettingsSerializer : ItemSerializer<EntryConfig> {

    override fun serialize(src: EntryConfig?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if(src == null) {
            return null
        }

        val json = JsonObject()

        // The explicit list type makes Gson choose EntryCellSerializer for each element; an empty
        // list becomes an empty JSON array.
        json.add("cellList", gson.toJsonTree(src.cellList, cellListType))
        json.addProperty("geofenceBanTime", src.geofenceBanTime)
        json.add("geofenceList", gson.toJsonTree(src.geofenceList, geofenceListType))

        return json
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EntryConfig? {
        if(json == null) {
            return null
        }

        return EntrySettings(json as JsonObject)
    }

    /**
     * Each property is read once at construction, and an absent key falls back to
     * EntryConfig.Default. For example, {"geofenceBanTime": 30} keeps 30 and takes both lists from
     * Default.
     */
    class EntrySettings(json: JsonObject): EntryConfig {

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val cellList: List<EntryCellData> = json["cellList"]?.asJsonArray?.
        let { gson.fromJson(it, cellListType) as List<EntryCellData> } ?:
        EntryConfig.Default.cellList

        override val geofenceBanTime: Int = json["geofenceBanTime"]?.asInt ?:
            EntryConfig.Default.geofenceBanTime

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val geofenceList: List<EntryGeofenceData> = json["geofenceList"]?.asJsonArray?.
            let { gson.fromJson(it, geofenceListType) as List<EntryGeofenceData> } ?:
            EntryConfig.Default.geofenceList
    }

    class EntryCellSerializer : ItemSerializer<EntryCellData> {

        companion object Serializer

        override fun serialize(src: EntryCellData?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if(src == null) {
                return null
            }

            val json = JsonObject()

            // Only the id is written, and it is all EntryCell reads back.
            json.addProperty("id", src.id)

            return json
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EntryCellData? {
            if(json == null) {
                return null
            }

            return EntryCell(json as JsonObject)
        }

        class EntryCell(json: JsonObject): EntryCellData {

            override val id: Long = json["id"]?.asLong ?:
                EntryCellData.Default.id
        }
    }

    class EntryGeofenceSerializer : ItemSerializer<EntryGeofenceData> {

        companion object Serializer

        override fun serialize(src: EntryGeofenceData?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if(src == null) {
                return null
            }

            val json = JsonObject()

            // Latitude and longitude are stored under the short keys "lat" and "long", the same
            // keys EntryGeofence reads.
            json.addProperty("lat", src.latitude)
            json.addProperty("long", src.longitude)
            json.addProperty("radius", src.radius)

            return json
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EntryGeofenceData? {
            if(json == null) {
                return null
            }

            return EntryGeofence(json as JsonObject)
        }

        /**
         * Missing values fall back to EntryGeofenceData.Default field by field. For example,
         * {"lat": 1.5} keeps 1.5 and takes longitude and radius from the defaults.
         */
        class EntryGeofence(json: JsonObject): EntryGeofenceData {

            override val latitude: Double = json["lat"]?.asDouble ?:
                EntryGeofenceData.Default.latitude

            override val longitude: Double = json["long"]?.asDouble ?:
                    EntryGeofenceData.Default.longitude

            override val radius: Int = json["radius"]?.asInt ?:
                    EntryGeofenceData.Default.radius
        }
    }

    companion object {
        private val cellListType = object : TypeToken<List<EntryCellData>>() {}.type
        private val geofenceListType = object : TypeToken<List<EntryGeofenceData>>() {}.type

        /**
         * Shared by the outer serializer and EntrySettings. Registering by the interface classes
         * ties lists of EntryCellData and EntryGeofenceData to the nested serializers.
         */
        private val gson = GsonBuilder()
            .registerTypeAdapter(EntryCellData::class.java, EntryCellSerializer())
            .registerTypeAdapter(EntryGeofenceData::class.java, EntryGeofenceSerializer())
            .create()
    }
}
