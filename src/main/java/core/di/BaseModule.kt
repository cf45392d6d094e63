package core.di

import app.datastore.PreferencesRepository
import app.sdk2.SdkManager
import org.koin.dsl.module

/** The app's preferences (read by the start, the main activity, billing and many view models) and the SDK handle. */
val baseModule = module {
    single { PreferencesRepository(get()) }
    // AppModule2 (left out) defines SdkManager the same way; this one goes when AppModule2 is in the build.
    factory { SdkManager(get()) }
}
