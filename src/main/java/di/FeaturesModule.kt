package di

import ak.NavDrawerViewModel
import android.app.Activity
import app.core.ReviewPrompt
import app.messaging.StoreLinks
import app.permission.PostNotificationPermission
import app.settings2.SettingsItemsBuilder
import app.documents.DocumentLoader
import app.documents.VoiceNoteRepository
import app.folder.FolderViewModel
import app.folder.VoiceNotePlayer
import app.folders.FolderRepository
import app.gallery.GalleryViewModel
import app.gallery.MediaListViewModel
import app.navigation.AppDestination
import app.media7.VideoMediaQuery
import app.media7.WhatsAppImageRepository
import app.permission.StoragePermissionHelper
import app.progress.ImageProgressSource
import app.progress.VideoProgressSource
import app.media.VoiceNoteData
import app.player.VideoPlayerController
import app.share.ShareFileManager
import app.share.SharedItemsController
import app.statussaver.SavedStatusLister
import app.statussaver.StatusFileCopier
import app.statussaver.StatusTreeQuery
import chat.ChatState
import mapping.ListTransformer
import notice.NoticeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import status.model.StatusesTab

/**
 * The review request, built for the activity that asks for it (ComposeMainActivity), the navigation drawer's view model,
 * and the media screen's: the images and videos grid (GalleryViewModel) and the voice-notes list (FolderViewModel), and the status viewer's.
 */
val featuresModule = module {
    factory { (activity: Activity) -> ReviewPrompt(activity) }
    // AppModule2 (left out) defines these three the same way; these go when it is in the build.
    single { PostNotificationPermission(get(), get(), get()) }
    single { StoreLinks(get()) }
    factory { SettingsItemsBuilder() }
    viewModel { NavDrawerViewModel(androidContext(), get(), get(), get(), get(), get()) }
    single { StoragePermissionHelper() }
    single { ChatState(androidContext()) }
    single { ImageProgressSource(WhatsAppImageRepository(androidContext(), get()), get()) }
    single { VideoProgressSource(VideoMediaQuery(androidContext(), get()), get()) }
    viewModel {
        GalleryViewModel(ListTransformer(get()), get(), get(), get<ImageProgressSource>(), get<VideoProgressSource>())
    }
    single { FolderRepository(androidContext()) } bind DocumentLoader::class
    single { VoiceNoteRepository(androidContext()) }
    factory<app.contracts.ItemSelector> { SharedItemsController(get(), get(), get()) }
    viewModel { FolderViewModel(get(), get(), get(), get()) }
    // The voice-note sheet's player, one a shown note.
    factory { (note: VoiceNoteData) -> VoiceNotePlayer(note, VideoPlayerController(androidContext()), ShareFileManager(androidContext())) }
    // AppModule4 (left out) defines the viewer's view model the same way; this one goes when it is in the build.
    viewModel { (slider: AppDestination.WhatsMediaPreviewSlider) ->
        MediaListViewModel(slider, get(), get(), get(), get(), get(), get(), get())
    }
    // The status viewer's view model (the graph passes the status's encoded uri and its tab) and
    // the status classes it uses. AppModule4 and AppModule2 (left out) define these the same way;
    // these go when those are in the build.
    factory { StatusTreeQuery(androidContext()) }
    factory { SavedStatusLister(androidContext()) }
    factory { StatusFileCopier(androidContext()) }
    viewModel { (key: String, tab: StatusesTab) ->
        app.settings3.MediaListViewModel(key, tab, get(), get(), get(), get(), get())
    }
    // The main screen's notice (ComposeMainActivity).
    viewModel { NoticeViewModel() }
}
