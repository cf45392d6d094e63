/*
 * Registers four Koin singletons, each created once on first request, with every constructor
 * argument resolved by type through get().
 */
package app.di

import about.BuildInfo
import app.data.StatusShareHandler
import app.permission.NotificationAccessChecker
import app.permission.NotificationAccessDebug
import org.koin.dsl.module
import pj.ConfigManager

/** The notification-access checks, the ad-consent forms (`ConfigManager`: the main screen asks for consent, settings opens the privacy options) and the device makers' auto-start settings. */
val extraModule = module {
    single { NotificationAccessChecker(get()) }
    single { NotificationAccessDebug(get()) }
    // Bound under StatusShareHandler, so callers must ask for that type to receive this
    // ConfigManager.
    single<StatusShareHandler> { ConfigManager(get(), get(), get(), get()) }
    single { BuildInfo(get()) }
}
