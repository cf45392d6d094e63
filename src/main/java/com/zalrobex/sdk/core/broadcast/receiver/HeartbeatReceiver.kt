/*
 * Relays in-app events through an explicit broadcast to this receiver. The companion helpers send
 * an intent, restricted to the app's own package, that carries an integer event code. onReceive
 * decodes that code off the main thread and dispatches heartbeat or consent events to the handlers
 * below. Unrecognized or missing codes map to Unknown and are ignored.
 */
package com.zalrobex.sdk.core.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalrobex.utils.async.doAsync
import com.zalrobex.weplansdk.I1
import com.zalrobex.weplansdk.k9_2
import com.zalrobex.weplansdk.z_2

class HeartbeatReceiver: BroadcastReceiver() {

    enum class EventType(val code: Int) {
        Unknown(-1),
        Heartbeat(0),
        UserConsentShow(1),
        UserConsentAllow(2);

        companion object {
            fun fromCode(value: Int): EventType {
                // Any code without a matching entry, including the -1 default used for a missing
                // extra, falls back to Unknown.
                return values().firstOrNull { it.code == value } ?: Unknown
            }
        }
    }

    companion object {
        private fun buildIntent(context: Context): Intent {
            // The action is built from the package name; for example, package com.example gives
            // com.example.zalrobex.weplansdk.heartbeatReceiver.
            return Intent(context, HeartbeatReceiver::class.java).setAction("${context.applicationInfo.packageName}.zalrobex.weplansdk.heartbeatReceiver")
        }

        fun sendConsentShow(context: Context) {
            buildIntent(context).apply {
                setPackage(context.packageName)
                putExtra("eventType", EventType.UserConsentShow.code)
            }.run {
                context.sendBroadcast(this)
            }
        }

        /**
         * Sends the same UserConsentShow code as sendConsentShow, so the receiver handles both the
         * same way.
         */
        fun sendConsentShowRetry(context: Context) {
            buildIntent(context).apply {
                setPackage(context.packageName)
                putExtra("eventType", EventType.UserConsentShow.code)
            }.run {
                context.sendBroadcast(this)
            }
        }

        fun sendHeartbeat(context: Context) {
            buildIntent(context).apply {
                setPackage(context.packageName)
                putExtra("eventType", EventType.Heartbeat.code)
            }.run {
                context.sendBroadcast(this)
            }
        }

    }

    private fun parseEventType(intent: Intent): EventType {
        return EventType.fromCode(intent.getIntExtra("eventType", EventType.Unknown.code))
    }

    private fun showConsent(context: Context) {
        I1.a(context).n().a(z_2.UserConsentShow, true)
    }

    private fun allowConsent(context: Context) {
        I1.a(context).n().a(z_2.UserConsentAllow, true)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        doAsync {
            try {
                // The null checks run inside the async block, and returning exits only that block.
                // Any exception thrown during handling is caught and discarded.
                if (context == null || intent == null) return@doAsync
                val eventType = parseEventType(intent)

                when (eventType) {
                    EventType.Heartbeat -> {
                        k9_2.a(context)
                    }
                    EventType.UserConsentShow -> showConsent(context)
                    EventType.UserConsentAllow -> allowConsent(context)
                    else -> {}
                }
            } catch (ex: Exception) { }
        }
    }
}
