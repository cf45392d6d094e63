/*
 * A single shared instance formats one status line from BuildInfo's current maker entry, for
 * example "brand: Other, available: false" on a device with no known auto-start screen.
 */
package app.autostart

import android.content.Context
import about.BuildInfo

/**
 * The auto-start line of a problem report: the device maker as [BuildInfo] reads it and whether
 * that maker has an auto-start screen.
 */
class AutoStartHelper private constructor() {

    fun describeAutoStart(context: Context): String {
        val current = BuildInfo.current
        return "brand: ${current.brand}, available: ${current.isAutoStartAvailable()}"
    }

    companion object {
        private val instance = AutoStartHelper()

        @JvmStatic
        fun getInstance(): AutoStartHelper = instance
    }
}
