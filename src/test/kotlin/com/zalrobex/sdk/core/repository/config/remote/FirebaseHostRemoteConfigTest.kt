/*
 * Sends two KPI settings requests straight into SdkReceiver and reads back what it broadcast
 * through the Robolectric shadow of the application context. The Ping request must get one reply,
 * carrying the same code and Ping's settings as JSON. The request with an unknown code must get no
 * reply at all, so exactly one broadcast is expected.
 */
package com.zalrobex.sdk.core.repository.config.remote

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.utils.async.doAsync
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseHostRemoteConfigTest {

    @Test
    fun aSettingsRequestIsAnsweredWithThatKpisSettingsAndAnUnknownOneWithNothing() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val receiver = FirebaseHostRemoteConfig.SdkReceiver()
        receiver.onReceive(context, Intent().putExtra("KPI_SETTINGS_REQUEST", FirebaseHostRemoteConfig.KpiSettingsType.Ping.code))
        // 42 is taken to match no KpiSettingsType code, so the receiver answers it with no
        // broadcast.
        receiver.onReceive(context, Intent().putExtra("KPI_SETTINGS_REQUEST", 42))
        // The answers are sent from the SDK's background thread; a task behind them waits for both.
        Unit.doAsync {}.get()

        // broadcastIntents holds every intent broadcast from this context, so its size counts the
        // replies from both requests.
        val replies = shadowOf(context).broadcastIntents
        assertEquals(1, replies.size)
        // The reply action is the app's own package name followed by a fixed suffix.
        assertEquals(context.packageName + ".zalrobex.weplansdk.kpi.settings.receive", replies[0].action)
        assertEquals(FirebaseHostRemoteConfig.KpiSettingsType.Ping.code, replies[0].getIntExtra("KPI_SETTINGS_REQUEST", 0))
        // The settings travel as a JSON string extra, and count must match the default Ping
        // settings.
        val settings = JsonParser.parseString(replies[0].getStringExtra("KPI_SETTINGS_VALUE")).asJsonObject
        assertEquals(PingSettings.Default.count, settings["count"].asInt)
    }
}
