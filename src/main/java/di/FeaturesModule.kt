/*
 * Koin definitions for the feature screens. View models get Koin's view-model scoping, singles
 * live for the process, and factories build a fresh object on each lookup. The two parameterised
 * factories need their argument, an Activity or a VoiceNoteData, passed at lookup time.
 */
package di

import ak.NavDrawerViewModel
import android.app.Activity
import app.core.ReviewPrompt
import app.documents.DocumentLoader
import app.documents.VoiceNoteRepository
import app.folder.FolderViewModel
import app.folder.VoiceNotePlayer
import app.folders.FolderRepository
import app.gallery.GalleryViewModel
import app.media7.VideoMediaQuery
import app.media7.WhatsAppImageRepository
import app.permission.StoragePermissionHelper
import app.progress.ImageProgressSource
import app.progress.VideoProgressSource
import app.media.VoiceNoteData
import app.player.VideoPlayerController
import app.share.ShareFileManager
import app.share.SharedItemsController
import chat.ChatState
import mapping.ListTransformer
import notice.NoticeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The review request, built for the activity that asks for it (ComposeMainActivity), the navigation drawer's view model,
 * and the media screen's: the images and videos grid (GalleryViewModel) and the voice-notes list (FolderViewModel), and the status viewer's.
 */
val featuresModule = module {
    // Callers pass the Activity through parametersOf, and each lookup builds a new prompt.
    factory { (activity: Activity) -> ReviewPrompt(activity) }
    viewModel { NavDrawerViewModel(androidContext(), get(), get(), get(), get(), get()) }
    single { StoragePermissionHelper() }
    single { ChatState(androidContext()) }
    // Both progress sources wrap a media query built inline, so that query belongs to its source
    // and cannot be resolved on its own.
    single { ImageProgressSource(WhatsAppImageRepository(androidContext(), get()), get()) }
    single { VideoProgressSource(VideoMediaQuery(androidContext(), get()), get()) }
    viewModel {
        GalleryViewModel(ListTransformer(get()), get(), get(), get<ImageProgressSource>(), get<VideoProgressSource>())
    }
    // Bound to both FolderRepository and DocumentLoader, so lookups by either type return this one
    // instance.
    single { FolderRepository(androidContext()) } bind DocumentLoader::class
    single { VoiceNoteRepository(androidContext()) }
    // Resolvable only through the ItemSelector contract, and a new controller is built on every
    // lookup.
    factory<app.contracts.ItemSelector> { SharedItemsController(get(), get(), get()) }
    viewModel { FolderViewModel(get(), get(), get(), get()) }
    // The voice-note sheet's player, one a shown note.
    factory { (note: VoiceNoteData) -> VoiceNotePlayer(note, VideoPlayerController(androidContext()), ShareFileManager(androidContext())) }
    // The main screen's notice (ComposeMainActivity).
    viewModel { NoticeViewModel() }
}
