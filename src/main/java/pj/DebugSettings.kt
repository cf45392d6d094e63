/*
 * Wraps the UMP debug geography constant as an Int; its only entry turns debug geography off.
 */
package pj

import com.google.android.ump.ConsentDebugSettings

/**
 * The debug geography handed to the consent request in legacy mode.
 */
enum class DebugSettings(val debugSettings: Int) {
    DEBUG_GEOGRAPHY_DISABLED(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED)
}
