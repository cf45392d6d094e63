package app.di

import app.permission.NotificationAccessChecker
import org.koin.dsl.module

/** The remote-config fetch behind the signature check, and the notification-access check. */
val extraModule = module {
    single { NotificationAccessChecker(get()) }
}
