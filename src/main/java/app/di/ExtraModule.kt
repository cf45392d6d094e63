package app.di

import app.core.RemoteConfigFetcher
import app.data.StatusShareHandler
import app.permission.NotificationAccessChecker
import org.koin.dsl.module
import pj.ConfigManager

/** The remote-config fetch behind the signature check, the notification-access check and the main screen's share handler. */
val extraModule = module {
    single { RemoteConfigFetcher(get()) }
    single { NotificationAccessChecker(get()) }
    single<StatusShareHandler> { ConfigManager(get(), get(), get(), get()) }
}
