package di

import app.location.RussiaCountryDetector
import app.media2.SettingsRepository
import data.store.MediaDao
import org.koin.dsl.module

/** MediaDao (the ads and rating state that the start reads) and the country check it uses. */
val repositoriesModule = module {
    single { RussiaCountryDetector(get()) }
    single<MediaDao> { SettingsRepository(get(), get(), get()) }
}
