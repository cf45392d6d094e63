package core.di

import app.datastore.PreferencesRepository
import org.koin.dsl.module

/** The app's preferences, which the start, the main activity, billing and many view models read. */
val baseModule = module {
    single { PreferencesRepository(get()) }
}
