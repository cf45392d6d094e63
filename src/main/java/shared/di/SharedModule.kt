/*
 * Declares three singletons. Each get() resolves a constructor argument from the Koin graph, which
 * must hold those types when each singleton is first resolved.
 */
package shared.di

import app.messaging.MessengerAppHelper
import app.messaging.ScreenMetrics
import app.statussaver.StatusFolderResolver
import org.koin.dsl.module

/** Helpers that several view models and the bubble notifier resolve. */
val sharedModule = module {
    single { ScreenMetrics(get()) }
    single { MessengerAppHelper(get(), get()) }
    single { StatusFolderResolver(get()) }
}
