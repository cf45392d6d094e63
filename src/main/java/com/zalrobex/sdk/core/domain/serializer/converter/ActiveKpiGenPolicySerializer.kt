/*
 * Converts an ActiveKpiGenPolicy to and from a flat JSON object with one key per policy setting.
 * Serializing copies each getter into the object. The three enum lists become lists of their int
 * value, and the day and hour lists become int arrays, all through a private Gson instance.
 * Deserializing wraps the object in JsonActiveKpiGenPolicy, which reads every key back, mostly at
 * construction, and falls back to ActiveKpiGenPolicy.Default for most absent keys. Both directions
 * share the companion's key constants, so a renamed key changes what is written and what is read,
 * and JSON stored under the old name is no longer matched.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.ActiveKpiGenPolicy
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.ScreenState
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

class ActiveKpiGenPolicySerializer : ItemSerializer<ActiveKpiGenPolicy> {

    /**
     * Returns null for a null policy; otherwise all nineteen keys are written every time, so the
     * output never depends on the reader's fallbacks.
     */
    @Suppress("RedundantNullableReturnType")
    override fun serialize(src: ActiveKpiGenPolicy?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {

        if (src == null) return null

        val json = JsonObject()

        json.addProperty(ENABLED_KEY, src.isEnabled)
        json.addProperty(GEOREFERENCE_KEY, src.isGeoreferenceFilter)
        json.addProperty(AUTO_TEST_KEY, src.isAutoTest)
        json.addProperty(URL_ENTRY_KEY, src.isApplyEntry)
        json.addProperty(BAN_TIME_MOBILE_KEY, src.banTimeMobile)
        json.addProperty(BAN_TIME_WIFI_KEY, src.banTimeWifi)
        json.addProperty(BAN_TIME_DEFAULT_KEY, src.banTimeDefault)
        json.addProperty(BAN_TIME_ENTRY_MOBILE_KEY, src.banTimeEntryMobile)
        json.addProperty(BAN_TIME_ENTRY_WIFI_KEY, src.banTimeEntryWifi)
        json.addProperty(BATTERY_THRESHOLD_KEY, src.batteryMin)

        // Enum lists are stored as their int value, so two screen states become a two-element int
        // array; the reader maps each int back through the type's fromValue.
        json.add(SCREEN_STATE_LIST_KEY, gson.toJsonTree(src.screenStateList.map { it.value }, intListType))
        json.add(CONNECTION_KEY, gson.toJsonTree(src.connectionList.map { it.value }, intListType))
        json.add(COVERAGE_KEY, gson.toJsonTree(src.coverageList.map { it.value }, intListType))

        json.addProperty(DAILY_MOBILE_BYTES_KEY, src.dailyMobileBytesLimit)
        json.addProperty(MONTHLY_MOBILE_BYTES_KEY, src.monthlyMobileBytesLimit)

        json.addProperty(DAILY_WIFI_BYTES_KEY, src.dailyWifiBytesLimit)
        json.addProperty(MONTHLY_WIFI_BYTES_KEY, src.monthlyWifiBytesLimit)

        // Day and hour lists are already ints and are written unchanged, so a list such as [1, 7]
        // is stored as the JSON array [1, 7].
        json.add(DAY_OF_WEEK_KEY, gson.toJsonTree(src.dayOfWeekList, intListType))
        json.add(HOUR_OF_DAY_KEY, gson.toJsonTree(src.hourOfDayList, intListType))

        return json
    }

    /**
     * A non-object element, such as a JSON array, fails the cast with ClassCastException; no field
     * is read here, because the returned view reads them itself.
     */
    @Suppress("RedundantNullableReturnType")
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): ActiveKpiGenPolicy? {
        if (json == null) return null

        return JsonActiveKpiGenPolicy(json as JsonObject)
    }

    companion object {
        private const val ENABLED_KEY = "enabled"
        private const val GEOREFERENCE_KEY = "georeferenceFilter"
        private const val AUTO_TEST_KEY = "autoTest"
        private const val URL_ENTRY_KEY = "applyEntry"
        private const val BAN_TIME_MOBILE_KEY = "banTimeMobile"
        private const val BAN_TIME_WIFI_KEY = "banTimeWifi"
        private const val BAN_TIME_DEFAULT_KEY = "banTimeDefault"
        private const val BAN_TIME_ENTRY_MOBILE_KEY = "banTimeEntryMobile"
        private const val BAN_TIME_ENTRY_WIFI_KEY = "banTimeEntryWifi"
        private const val BATTERY_THRESHOLD_KEY = "batteryMin"
        private const val SCREEN_STATE_LIST_KEY = "screenStateList"
        private const val CONNECTION_KEY = "connectionList"
        private const val COVERAGE_KEY = "coverageList"
        private const val DAILY_MOBILE_BYTES_KEY = "dailyMobileBytesLimit"
        private const val MONTHLY_MOBILE_BYTES_KEY = "monthlyMobileBytesLimit"
        private const val DAILY_WIFI_BYTES_KEY = "dailyWifiBytesLimit"
        private const val MONTHLY_WIFI_BYTES_KEY = "monthlyWifiBytesLimit"
        private const val DAY_OF_WEEK_KEY = "dayOfWeekList"
        private const val HOUR_OF_DAY_KEY = "hourOfDayList"

        /**
         * Captures List<Int> with its generic argument intact, so Gson reads the arrays back as
         * integers rather than as an untyped list of doubles.
         */
        private val intListType: Type = object : TypeToken<List<Int>>() {}.type
        /**
         * A plain Gson instance shared by both directions; it ignores the contexts passed to
         * serialize and deserialize, so adapters registered there are not applied to these lists.
         */
        private val gson: Gson = GsonBuilder().create()
    }

    /**
     * Read-only view over the stored JSON, built by deserialize. Most fields are read eagerly in
     * the constructor, so a value of the wrong kind, such as a string where a number is expected,
     * throws during deserialization. Only enabled and georeferenceFilter are read lazily, on first
     * access.
     */
    class JsonActiveKpiGenPolicy(json: JsonObject): ActiveKpiGenPolicy {

        /**
         * enabled has no fallback: when the key is absent, json.get returns null, and the first
         * isEnabled call throws rather than the constructor.
         */
        private val enabled: Boolean by lazy { json.get(ENABLED_KEY).asBoolean }
        /**
         * Falls back to false rather than to ActiveKpiGenPolicy.Default.
         */
        private val georeferenceFilter: Boolean by lazy { json.get(GEOREFERENCE_KEY)?.asBoolean ?: false }
        /**
         * The ?: fallback covers only an absent key; an explicit JSON null yields JsonNull, whose
         * accessors throw.
         */
        private val autoTest: Boolean = json.get(AUTO_TEST_KEY)?.asBoolean ?: ActiveKpiGenPolicy.Default.isAutoTest
        private val applyEntry: Boolean = json.get(URL_ENTRY_KEY)?.asBoolean ?: ActiveKpiGenPolicy.Default.isApplyEntry
        private val banTimeMobile: Int = json.get(BAN_TIME_MOBILE_KEY)?.asInt ?: ActiveKpiGenPolicy.Default.banTimeMobile
        private val banTimeWifi: Int = json.get(BAN_TIME_WIFI_KEY)?.asInt ?: ActiveKpiGenPolicy.Default.banTimeWifi
        private val banTimeDefault: Int = json.get(BAN_TIME_DEFAULT_KEY)?.asInt ?: ActiveKpiGenPolicy.Default.banTimeDefault
        private val banTimeEntryMobile: Int = json.get(BAN_TIME_ENTRY_MOBILE_KEY)?.asInt ?: ActiveKpiGenPolicy.Default.banTimeEntryMobile
        private val banTimeEntryWifi: Int = json.get(BAN_TIME_ENTRY_WIFI_KEY)?.asInt ?: ActiveKpiGenPolicy.Default.banTimeEntryWifi
        private val batteryMin: Float = json.get(BATTERY_THRESHOLD_KEY)?.asFloat ?: ActiveKpiGenPolicy.Default.batteryMin

        /**
         * Each stored int goes back through ConnectionType.fromValue. An empty array gives an
         * empty list rather than the default, since only a missing key falls back.
         */
        private val connectionList: List<ConnectionType> = json.get(CONNECTION_KEY)?.asJsonArray?.let {
            gson.fromJson<List<Int>>(it, intListType).map { value -> ConnectionType.fromValue(value) } } ?: ActiveKpiGenPolicy.Default.connectionList
        private val coverageList: List<CoverageType> = json.get(COVERAGE_KEY)?.asJsonArray?.let {
            gson.fromJson<List<Int>>(it, intListType).map { value -> CoverageType.fromValue(value) } } ?: ActiveKpiGenPolicy.Default.coverageList

        private val screenStateList: List<ScreenState> = json.get(SCREEN_STATE_LIST_KEY)?.asJsonArray?.let {
            gson.fromJson<List<Int>>(it, intListType).map { value -> ScreenState.fromValue(value) } } ?: ActiveKpiGenPolicy.Default.screenStateList

        /**
         * Byte limits are read as Long, so values beyond Int range survive the round trip.
         */
        private val dailyMobileBytesLimit: Long = json.get(DAILY_MOBILE_BYTES_KEY)?.asLong ?: ActiveKpiGenPolicy.Default.dailyMobileBytesLimit
        private val monthlyMobileBytesLimit: Long = json.get(MONTHLY_MOBILE_BYTES_KEY)?.asLong ?: ActiveKpiGenPolicy.Default.monthlyMobileBytesLimit

        private val dailyWifiBytesLimit: Long = json.get(DAILY_WIFI_BYTES_KEY)?.asLong ?: ActiveKpiGenPolicy.Default.dailyWifiBytesLimit
        private val monthlyWifiBytesLimit: Long = json.get(MONTHLY_WIFI_BYTES_KEY)?.asLong ?: ActiveKpiGenPolicy.Default.monthlyWifiBytesLimit

        /**
         * Day and hour entries are kept as raw ints, with no range check.
         */
        private val dayOfWeekList: List<Int> = json.get(DAY_OF_WEEK_KEY)?.asJsonArray?.let {
            gson.fromJson<List<Int>>(it, intListType) } ?: ActiveKpiGenPolicy.Default.dayOfWeekList

        private val hourOfDayList: List<Int> = json.get(HOUR_OF_DAY_KEY)?.asJsonArray?.let {
            gson.fromJson<List<Int>>(it, intListType) } ?: ActiveKpiGenPolicy.Default.hourOfDayList

        /**
         * Getters return the cached fields, so repeated calls never reparse the JSON.
         */
        override fun isEnabled(): Boolean = enabled
        override fun isAutoTest(): Boolean = autoTest
        override fun isApplyEntry(): Boolean = applyEntry
        override fun getConnectionList(): List<ConnectionType> = connectionList
        override fun getCoverageList(): List<CoverageType> = coverageList
        override fun getScreenStateList(): List<ScreenState> = screenStateList
        override fun isGeoreferenceFilter(): Boolean = georeferenceFilter

        override fun getBatteryMin(): Float = batteryMin

        override fun getBanTimeMobile(): Int = banTimeMobile
        override fun getBanTimeWifi(): Int = banTimeWifi
        override fun getBanTimeDefault(): Int = banTimeDefault
        override fun getBanTimeEntryMobile(): Int = banTimeEntryMobile
        override fun getBanTimeEntryWifi(): Int = banTimeEntryWifi

        override fun getDailyMobileBytesLimit(): Long = dailyMobileBytesLimit
        override fun getMonthlyMobileBytesLimit(): Long = monthlyMobileBytesLimit
        override fun getDailyWifiBytesLimit(): Long = dailyWifiBytesLimit
        override fun getMonthlyWifiBytesLimit(): Long = monthlyWifiBytesLimit

        override fun getDayOfWeekList(): List<Int> = dayOfWeekList
        override fun getHourOfDayList(): List<Int> = hourOfDayList
    }
}
