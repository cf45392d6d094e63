/*
 * Converts a ServiceState to and from a flat Gson JsonObject. Each enum is written as its numeric
 * value, while the bandwidth list and NR info go through a shared Gson instance built once on
 * first use. Deserialization copies no fields up front: it wraps the JsonObject in
 * ServiceStateSnapshot, whose properties read and map their own key on first access. A missing key
 * falls back to an unknown or default value. The keys written by serialize are the same ones the
 * snapshot reads.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BandListFactory
import com.zalrobex.weplansdk.CoverageType
import com.zalrobex.weplansdk.DuplexMode
import com.zalrobex.weplansdk.NrFrequencyRange
import com.zalrobex.weplansdk.NrInfo
import com.zalrobex.weplansdk.NrState
import com.zalrobex.weplansdk.RadioTechnology
import com.zalrobex.weplansdk.Roaming
import com.zalrobex.weplansdk.ServiceState
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

class ServiceStateSnapshotSerializer: ItemSerializer<ServiceState>{
    private companion object {
        /**
         * Gson needs a TypeToken to convert a List<Int> because generic type arguments are erased
         * at runtime.
         */
        private val bandwidthListType: Type = object: TypeToken<List<Int>>(){}.type
        /**
         * Built on first use and then reused by serialize and by every snapshot, so
         * BandListFactory.create runs at most once.
         */
        private val serializerLazy: Lazy<Gson> = lazy {
            BandListFactory.create(listOf(NrInfo::class.java))
        }

        private val gson: Gson get() = serializerLazy.value
    }
    override fun serialize(src: ServiceState?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement? {
        // A null source yields a Kotlin null rather than a JsonNull element.
        if (src == null) return null
        return JsonObject().apply {
            addProperty("duplex_mode", src.duplexMode.value)
            addProperty("channel", src.channel)
            addProperty("data_radio", src.dataRadio.value)
            addProperty("voice_radio", src.voiceRadio.value)
            // Serialized with the companion Gson rather than the passed context, so any adapters
            // registered by BandListFactory apply.
            add("bandwidth_list", gson.toJsonTree(src.bandwidthList, bandwidthListType))
            addProperty("carrier_aggregation", src.isCarrierAggregation)
            addProperty("data_coverage", src.dataCoverage.value)
            addProperty("voice_coverage", src.voiceCoverage.value)
            addProperty("voice_roaming", src.voiceRoaming.value)
            addProperty("data_roaming", src.dataRoaming.value)
            addProperty("data_nr_state", src.dataNrState.value)
            addProperty("nr_frequency_range", src.nrFrequencyRange.value)

            // NRInfo
            val nrInfo = src.dataNrInfo
            // An empty NrInfo is left out entirely, and on read the missing key falls back to
            // NrInfo.Empty.
            if (!nrInfo.isEmpty()) {
                add("data_nr_info", gson.toJsonTree(nrInfo, NrInfo::class.java))
            }

        }
    }

    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): ServiceState? {
        if (json == null) return null
        // The cast throws ClassCastException for a JSON array or primitive. The object is captured
        // by reference, and each lazy property reads it only on first access.
        return ServiceStateSnapshot(json = json as JsonObject)
    }

    class ServiceStateSnapshot(json: JsonObject): ServiceState {
        override val duplexMode: DuplexMode by lazy {
            json["duplex_mode"]?.asInt?.let {
                DuplexMode.fromValue(it)
            } ?: DuplexMode.Unknown
        }

        override val channel: Int by lazy {
            // An absent channel key reads back as -1.
            json["channel"]?.asInt ?: -1
        }

        override val dataRadio: RadioTechnology by lazy {
            json["data_radio"]?.asInt?.let {
                RadioTechnology.fromValue(it)
            } ?: RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN
        }

        override val voiceRadio: RadioTechnology by lazy {
            json["voice_radio"]?.asInt?.let {
                RadioTechnology.fromValue(it)
            } ?: RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN
        }

        /**
         * This property is computed in the constructor, unlike the lazy ones. A bandwidth_list
         * value that is not an array therefore fails inside deserialize rather than on first
         * access.
         */
        override val bandwidthList: List<Int> = if (json.has("bandwidth_list")) {
            gson.fromJson(json.getAsJsonArray("bandwidth_list"), bandwidthListType)
        } else emptyList()

        override val isCarrierAggregation: Boolean by lazy {
            json["carrier_aggregation"]?.asBoolean ?: false
        }

        override val dataCoverage: CoverageType by lazy {
            json["data_coverage"]?.asInt?.let {
                CoverageType.fromValue(it)
            } ?: CoverageType.COVERAGE_UNKNOWN
        }

        override val voiceCoverage: CoverageType by lazy {
            json["voice_coverage"]?.asInt?.let {
                CoverageType.fromValue(it)
            } ?: CoverageType.COVERAGE_UNKNOWN
        }

        override val voiceRoaming: Roaming by lazy {
            json["voice_roaming"]?.asInt?.let {
                Roaming.fromValue(it)
            } ?: Roaming.Unknown
        }

        override val dataRoaming: Roaming by lazy {
            json["data_roaming"]?.asInt?.let {
                Roaming.fromValue(it)
            } ?: Roaming.Unknown
        }

        override val dataNrState: NrState by lazy {
            json["data_nr_state"]?.asInt?.let {
                NrState.fromValue(it)
            } ?: NrState.None
        }

        override val nrFrequencyRange: NrFrequencyRange by lazy {
            json["nr_frequency_range"]?.asInt?.let {
                NrFrequencyRange.fromValue(it)
            } ?: NrFrequencyRange.Unknown
        }

        /**
         * A data_nr_info value that is not an object makes asJsonObject throw on first access. A
         * valid object is parsed with the same Gson used to write it.
         */
        override val dataNrInfo: NrInfo by lazy {
            json["data_nr_info"]?.asJsonObject?.let {
                gson.fromJson(it, NrInfo::class.java)
            } ?: NrInfo.Empty
        }

    }

}
