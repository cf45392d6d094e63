// Stand-in for the entry object of the outside measurement SDK (com.zalrobex.weplansdk.GarmedexSdk;
// no registry serves it). It answers only the app's one question: does this process belong to the
// SDK? The SDK's components run in the process that the manifest gives its SdkProvider; the answer
// is true only there, and false in the app's own process (and when no such provider is declared).
package com.zalrobex.weplansdk

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

object GarmedexSdk {

    private const val SDK_PROVIDER = "com.zalrobex.sdk.core.provider.SdkProvider"

    @JvmStatic
    fun isSdkProcess(context: Context): Boolean {
        val sdkProcess = try {
            context.packageManager.getProviderInfo(ComponentName(context, SDK_PROVIDER), 0).processName
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return sdkProcess != null && sdkProcess != context.packageName && sdkProcess == currentProcessName(context)
    }

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
