// Stand-in for the measurement SDK core's start-up receiver (no registry serves the SDK core). The
// SDK's measuring service is not rebuilt, so starting it and announcing the host do nothing.
package com.zalrobex.sdk.core.broadcast.receiver

import android.content.Context

object SdkReceiver {
    fun startSdk(context: Context) {}

    fun notifyHostStarted(context: Context) {}
}
