package app.di

import about.BuildInfo
import app.data.StatusShareHandler
import app.permission.NotificationAccessChecker
import app.permission.NotificationAccessDebug
import org.koin.dsl.module
import pj.ConfigManager

/** The notification-access checks, the main screen's share handler and the device maker's auto-start settings. */
val extraModule = module {
    single { NotificationAccessChecker(get()) }
    single { NotificationAccessDebug(get()) }
    single<StatusShareHandler> { ConfigManager(get(), get(), get(), get()) }
    single { BuildInfo(get()) }
}
