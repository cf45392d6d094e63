/*
 * Registers one PreferencesRepository singleton, built on first request with its dependency
 * resolved from the Koin graph.
 */
package core.di

import app.datastore.PreferencesRepository
import org.koin.dsl.module

/** The app's preferences (read by the start, the main activity, billing and many view models). */
val baseModule = module {
    single { PreferencesRepository(get()) }
}
