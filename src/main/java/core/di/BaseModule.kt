package core.di

import app.datastore.PreferencesRepository
import app.sdk2.SdkManager
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import org.koin.dsl.module

/** The app's preferences (read by the start, the main activity, billing and many view models), its general settings and the SDK handle. */
val baseModule = module {
    single { PreferencesRepository(get()) }
    single { GeneralDataStore(get()) }
    factory { SdkManager(get()) }
}
