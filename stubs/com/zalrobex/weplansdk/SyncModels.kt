// Stand-ins for the measurement SDK core's sync payload parts and host configuration
// (com.zalrobex.weplansdk; no registry serves the SDK core): only the members that the slice reads.
package com.zalrobex.weplansdk

import android.content.Context
import android.content.pm.ApplicationInfo
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import java.util.function.Supplier

interface AppHostInfo {
    val appVersion: Int
    val packageName: String
    val targetSdk: Int
    val grantedPermissions: List<String>
    val debug: Boolean
}

interface ClientInfo {
    val sdkVersion: Int
    val sdkVersionName: String
    val clientId: String
    val appUserId: String
    val tempId: String
    val tempIdTimestamp: Long
    val userAccount: String
    val userAccountCreationTimestamp: Long
    val subId: Int
    val subIdCreationTimestamp: Long
}

interface DeviceInfo {
    val osVersion: Int
    val isRooted: Boolean
    val deviceBrand: String
    val deviceManufacturer: String
    val deviceOsVersion: String
    val deviceScreenSize: Double
    val deviceModel: String
    val deviceTac: String
    val deviceLanguageIso: String
    val buildVersionIncremental: String
    val buildId: String
    val buildDisplay: String
}

interface PreferredNetwork {
    val mode: Int
    val has5G: Boolean
    val has4G: Boolean
    val has3G: Boolean
    val has2G: Boolean
    val asInt: Int get() = mode

    companion object {
        val Unknown: PreferredNetwork = from(-1)

        /** The technologies of an Android preferred network mode (RIL NETWORK_MODE_* values 0-33). */
        fun from(mode: Int): PreferredNetwork = object : PreferredNetwork {
            override val mode = mode
            override val has5G = mode in 23..33
            override val has4G = mode in 8..12 || mode in listOf(15, 17, 19, 20, 22) || mode in 24..33
            override val has3G = mode in 0..22 && mode !in listOf(1, 5, 11) || mode in 25..33
            override val has2G = mode in listOf(0, 1, 3, 4, 5, 7, 8, 9, 10, 16, 17, 18, 20, 21, 22, 25, 26, 27, 30, 32, 33)
        }
    }
}

interface NetworkInfo {
    val nci: String
    val operator: String
    val operatorName: String
    val simCountryIso: String
    val simOperator: String
    val simOperatorName: String
    val mcc: Int
    val mnc: Int
    val networkCoverageAccess: Int
    val cellCoverageAccess: Int
    val preferredNetwork: PreferredNetwork
}

enum class SdkWorkMode(val value: Int) { Unknown(-1), Default(0), Limited(1) }

enum class ChannelImportance(val value: Int) { Unknown(-1), None(0), Min(1), Low(2), Default(3), High(4) }

interface SyncInfo {
    val timestamp: Long
    val timezone: String
    val syncSdkVersion: Int
    val syncSdkVersionName: String
    val wifi: Boolean
    val firehose: Boolean
    val securityPatch: String
    val sdkServiceAvailable: Boolean
    val sdkNotificationType: Int
    val sdkLocationAllowAll: Boolean
    val sdkWorkMode: SdkWorkMode
    val channelImportance: ChannelImportance
}

/** One KPI event as the sync sends it: the event's data, with the client, sync, network, host app and device it was taken on. */
interface SdkEvent : ClientInfo, SyncInfo, NetworkInfo, AppHostInfo, DeviceInfo {
    val data: EventData
}

/** The host app's configuration as the SDK sees it: debug when the host app is debuggable. */
class SdkRepositoryProvider private constructor(context: Context) {

    val sdkConfig = SdkConfig(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)

    companion object {
        fun get(context: Context): SdkRepositoryProvider = SdkRepositoryProvider(context)

        fun getRepository(context: Context): SdkRepositoryProvider = get(context)
    }

    fun getConfig(): ConfigRepository = ConfigRepository

    object ConfigRepository {
        fun getRemote(): RemoteKpiSettings = RemoteKpiSettings
    }

    /**
     * The KPI settings that the SDK's configuration server hands out. There is no such server here,
     * so each is the SDK's default.
     */
    object RemoteKpiSettings {
        fun getVideoSettings(): Supplier<VideoSettings> = Supplier { VideoSettings.Default }
        fun getWebSettings(): Supplier<WebSettings> = Supplier { WebSettings.Default }
        fun getSpeedTestSettings(): Supplier<SpeedTestSettings> = Supplier { SpeedTestSettings.Default }
        fun getTraceRouteSettings(): Supplier<TraceRouteSettings> = Supplier { TraceRouteSettings.Default }
        fun getYoutubeSettings(): Supplier<YoutubeSettings> = Supplier { YoutubeSettings.Default }
        fun getPingSettings(): Supplier<PingSettings> = Supplier { PingSettings.Default }
    }
}

/** The video KPI's settings; the slice reads none of their members. */
interface VideoSettings {
    fun toJsonString(): String = GsonSerializer(VideoSettings::class.java).serialize(this)

    object Default : VideoSettings
}

/** The speed test KPI's settings; the slice reads none of their members. */
interface SpeedTestSettings {
    fun toJsonString(): String = GsonSerializer(SpeedTestSettings::class.java).serialize(this)

    object Default : SpeedTestSettings
}
