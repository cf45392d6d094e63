/*
 * Answers KPI settings requests that arrive as broadcasts by replying with the SDK's current
 * remote settings for the requested KPI. SdkReceiver reads an integer KPI code from the intent,
 * maps it through KpiSettingsType.fromCode, looks up the matching settings in the repository
 * config and turns them into a JSON string. sendSettingsRequest then broadcasts that string back,
 * tagged with the same code. The reply goes on an action built from the application's package name
 * and is limited to this package. A missing or unmatched code resolves to Unknown and produces no
 * reply.
 */
package com.zalrobex.sdk.core.repository.config.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings
import com.zalrobex.utils.async.doAsync
import com.zalrobex.weplansdk.SdkRepositoryProvider
import com.zalrobex.weplansdk.SpeedTestSettings
import com.zalrobex.weplansdk.VideoSettings
import com.zalrobex.weplansdk.WebSettings

/**
 * Exchanges KPI settings with the host app through broadcasts.
 * [SdkReceiver] answers a settings request with the SDK's remote settings for that KPI.
 */
abstract class FirebaseHostRemoteConfig {

    internal class SdkReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            // An intent without the extra falls back to Unknown's code 0, so it resolves to
            // Unknown.
            val kpiSettingsType = KpiSettingsType.fromCode(intent.getIntExtra(
                KPI_SETTINGS_REQUEST_KEY,
                KpiSettingsType.Unknown.code
            ))
            // The lookup and the reply are handed to doAsync; return@doAsync for Unknown ends only
            // that block, so nothing is broadcast.
            doAsync {

                val settingsString = when (kpiSettingsType) {
                    KpiSettingsType.Video -> getVideoSettings(context).toJsonString()
                    KpiSettingsType.Web -> getWebSettings(context).toJsonString()
                    KpiSettingsType.SpeedTest -> getSpeedTestSettings(context).toJsonString()
                    KpiSettingsType.TraceRoute -> getTraceRouteSettings(context).toJsonString()
                    KpiSettingsType.Youtube -> getYoutubeSettings(context).toJsonString()
                    KpiSettingsType.Ping -> getPingSettings(context).toJsonString()
                    KpiSettingsType.Unknown -> return@doAsync
                }

                // Reached only for the six known types, once their settings string has been built.
                sendSettingsRequest(
                    context,
                    kpiSettingsType,
                    settingsString
                )
            }
        }

        /**
         * Each getter below walks the same chain from SdkRepositoryProvider to the remote config
         * and returns the stored value for one KPI through get().
         */
        private fun getVideoSettings(context: Context): VideoSettings {
            return SdkRepositoryProvider.getRepository(context).getConfig().getRemote().getVideoSettings().get()
        }

        private fun getWebSettings(context: Context): WebSettings {
            return SdkRepositoryProvider.getRepository(context).getConfig().getRemote().getWebSettings().get()
        }

        private fun getSpeedTestSettings(context: Context): SpeedTestSettings {
            return SdkRepositoryProvider.getRepository(context).getConfig().getRemote().getSpeedTestSettings().get()
        }

        private fun getTraceRouteSettings(context: Context): TraceRouteSettings {
            return SdkRepositoryProvider.getRepository(context).getConfig().getRemote().getTraceRouteSettings().get()
        }

        private fun getYoutubeSettings(context: Context): YoutubeSettings {
            return SdkRepositoryProvider.getRepository(context).getConfig().getRemote().getYoutubeSettings().get()
        }

        private fun getPingSettings(context: Context): PingSettings {
            return SdkRepositoryProvider.getRepository(context).getConfig().getRemote().getPingSettings().get()
        }
    }

    /**
     * Codes 0 to 6 are the integers exchanged in the intent extras; Unknown (0) stands for absent
     * or unmatched codes.
     */
    enum class KpiSettingsType(val code: Int) {
        Unknown(0),
        Video(1),
        Web(2),
        SpeedTest(3),
        TraceRoute(4),
        Youtube(5),
        Ping(6);

        companion object {
            /**
             * Linear search over the constants; a code with no match, e.g. 7 or -1, returns
             * Unknown, while 3 returns SpeedTest.
             */
            fun fromCode(code: Int): KpiSettingsType {
                return values().firstOrNull { it.code == code } ?: Unknown
            }
        }
    }

    companion object {
        private const val KPI_SETTINGS_REQUEST_KEY = "KPI_SETTINGS_REQUEST"
        private const val KPI_SETTINGS_VALUE_KEY = "KPI_SETTINGS_VALUE"
        private const val KPI_SETTINGS_ACTION = ".zalrobex.weplansdk.kpi.settings.receive"

        /**
         * The suffix already begins with a dot, so for a package named p the action is
         * p.zalrobex.weplansdk.kpi.settings.receive.
         */
        private fun getSettingsAction(context: Context) =
            context.applicationInfo.packageName + KPI_SETTINGS_ACTION

        /**
         * Sends one broadcast that carries the type code under the request key and the settings
         * string under KPI_SETTINGS_VALUE, so a reader of the reply learns which KPI the value
         * belongs to.
         */
        fun sendSettingsRequest(context: Context, kpiSettingsType: KpiSettingsType, value: String) {
            Intent().apply {
                // Setting the package restricts delivery to receivers in this same app.
                `package` = context.packageName
                action = getSettingsAction(context)
                putExtra(KPI_SETTINGS_REQUEST_KEY, kpiSettingsType.code)
                putExtra(KPI_SETTINGS_VALUE_KEY, value)
            }.also { intent ->
                context.sendBroadcast(intent)
            }
        }
    }
}
