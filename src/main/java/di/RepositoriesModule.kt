/*
 * Koin singletons for data sources. Several are bound to interface types, so consumers ask for
 * MediaDao, MediaFlowStore or RemoteMediaSource and receive the concrete class built here.
 */
package di

import app.datastore.ChatAppSelectionRepository
import app.location.RussiaCountryDetector
import app.messaging.TripleMapper
import app.media2.DrawableLoader
import app.media2.SettingsRepository
import app.media2.SyncService
import data.store.MediaDao
import data.store.MediaFlowStore
import data.store.RemoteMediaSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * MediaDao (the ads and rating state that the start reads) and the country check it uses. Also what the modules resolve
 * and none defines: the chosen chat apps and the chat key mapper (AppModule2's ListFilter and ReportBuilder, the chat-app
 * view models), and the senders' pictures (the chat's repository and preview loader, the chat options).
 */
val repositoriesModule = module {
    single { RussiaCountryDetector(get()) }
    // Registered only as MediaDao. A lookup by SettingsRepository itself does not find this
    // definition.
    single<MediaDao> { SettingsRepository(get(), get(), get()) }
    single { ChatAppSelectionRepository(androidContext(), get(), get()) }
    single<MediaFlowStore> { SyncService(get()) }
    single { TripleMapper() }
    single<RemoteMediaSource> { DrawableLoader(get(), get(), androidContext()) }
}
