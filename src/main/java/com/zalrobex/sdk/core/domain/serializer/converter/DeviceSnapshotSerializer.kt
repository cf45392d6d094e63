/*
 * Converts a device snapshot to and from a JSON object. The five nested parts (memory, storage,
 * battery, cpu, idle) go through one shared Gson built by BandListFactory for those types. Scalars
 * are written directly, and enums are written as their int values. Deserializing returns a view
 * that keeps the JSON object and parses each field only when it is first read, so a bad field
 * fails at that read, not in deserialize. The keys written by serialize must match the keys read
 * by DeviceSnapshot.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.BatteryInfo
import com.zalrobex.weplansdk.CpuInfo
import com.zalrobex.weplansdk.DataSaverStatus
import com.zalrobex.weplansdk.DeviceIdleState
import com.zalrobex.weplansdk.DeviceSnapshotData
import com.zalrobex.weplansdk.MemoryInfo
import com.zalrobex.weplansdk.Orientation
import com.zalrobex.weplansdk.PowerSaverStatus
import com.zalrobex.weplansdk.ScreenState
import com.zalrobex.weplansdk.StorageInfo
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class DeviceSnapshotSerializer : ItemSerializer<DeviceSnapshotData> {

    private companion object {

        /**
         * Built on the first serialize call or the first read of a nested field, then reused;
         * Kotlin's default lazy is synchronized, so threads share a single instance.
         */
        private val gsonLazy: Lazy<Gson> = lazy {
            BandListFactory.createGson(
                listOf(
                    CpuInfo::class.java,
                    MemoryInfo::class.java,
                    StorageInfo::class.java,
                    BatteryInfo::class.java,
                    DeviceIdleState::class.java
                )
            )
        }

        val gson: Gson
            get() = gsonLazy.value
    }

    override fun serialize(
        src: DeviceSnapshotData?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        return JsonObject().apply {
            // Only the millisecond count is stored, and the reader rebuilds the date with
            // GarmedexDate(long).
            addProperty("timestamp", src.timestamp.millis)
            addProperty("deviceUpMillis", src.deviceUpMillis)
            add("memory", gson.toJsonTree(src.memory, MemoryInfo::class.java))
            add("storage", gson.toJsonTree(src.storage, StorageInfo::class.java))
            add("battery", gson.toJsonTree(src.batteryInfo, BatteryInfo::class.java))
            add("cpu", gson.toJsonTree(src.cpu, CpuInfo::class.java))
            // The declared type is passed explicitly so Gson picks the adapter registered for the
            // interface rather than for the runtime class.
            add("idle", gson.toJsonTree(src.idle, DeviceIdleState::class.java))
            addProperty("powerSaverMode", src.isPowerSaverMode)
            addProperty("hostAppActive", src.isHostAppActive)
            addProperty("screenOn", src.isScreenOn)
            // Enums are stored as ints and mapped back through fromValue on read.
            addProperty("orientation", src.orientation.value)
            addProperty("dataSaver", src.dataSaver.value)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DeviceSnapshotData? {
        if (json == null) return null
        // A non-object element makes this cast throw ClassCastException before any field is read.
        json as JsonObject
        return DeviceSnapshot(json)
    }


    private class DeviceSnapshot(json: JsonObject) : DeviceSnapshotData {

        /**
         * A missing timestamp becomes GarmedexDate(0L), and a missing uptime becomes 0.
         */
        private val timestampLazy = lazy { json["timestamp"]?.let { GarmedexDate(it.asLong) } ?: GarmedexDate(0L) }
        private val deviceUpMillisLazy = lazy { json["deviceUpMillis"]?.asLong ?: 0L }
        /**
         * Nested objects are decoded by the same shared Gson that encoded them, so a round trip
         * relies on the adapters registered there.
         */
        private val memoryLazy = lazy { gson.fromJson(json.getAsJsonObject("memory"), MemoryInfo::class.java) }
        private val storageLazy = lazy { gson.fromJson(json.getAsJsonObject("storage"), StorageInfo::class.java) }
        private val cpuLazy = lazy { gson.fromJson(json.getAsJsonObject("cpu"), CpuInfo::class.java) }
        private val batteryLazy = lazy { gson.fromJson(json.getAsJsonObject("battery"), BatteryInfo::class.java) }
        private val idleLazy = lazy { gson.fromJson(json.getAsJsonObject("idle"), DeviceIdleState::class.java) }
        private val powerSaverModeLazy = lazy { json["powerSaverMode"]?.asBoolean ?: PowerSaverStatus.Unknown.isEnabled }
        private val screenOnLazy = lazy { json["screenOn"]?.asBoolean ?: ScreenState.UNKNOWN.isOn }
        /**
         * A missing key gives Orientation.Unknown, while a present int is passed to fromValue as
         * it stands.
         */
        private val orientationLazy = lazy { json["orientation"]?.asInt?.let { Orientation.fromValue(it) } ?: Orientation.Unknown }
        /**
         * Unlike the other flags, a missing hostAppActive falls back to a literal false rather
         * than an Unknown constant.
         */
        private val hostAppActiveLazy = lazy { json["hostAppActive"]?.asBoolean ?: false }
        private val dataSaverLazy = lazy { json["dataSaver"]?.asInt?.let { DataSaverStatus.fromValue(it) } ?: DataSaverStatus.Unknown }

        /**
         * Each property delegates to its lazy above, so the JSON is parsed at most once per field
         * and only when that field is accessed.
         */
        override val timestamp: GarmedexDate by timestampLazy
        override val deviceUpMillis: Long by deviceUpMillisLazy
        override val memory: MemoryInfo by memoryLazy
        override val storage: StorageInfo by storageLazy
        override val cpu: CpuInfo by cpuLazy
        override val batteryInfo: BatteryInfo by batteryLazy
        override val idle: DeviceIdleState by idleLazy
        override val isPowerSaverMode: Boolean by powerSaverModeLazy
        override val isHostAppActive: Boolean by hostAppActiveLazy
        override val isScreenOn: Boolean by screenOnLazy
        override val orientation: Orientation by orientationLazy
        override val dataSaver: DataSaverStatus by dataSaverLazy

    }
}
