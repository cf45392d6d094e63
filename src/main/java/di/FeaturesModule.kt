package di

import ak.NavDrawerViewModel
import android.app.Activity
import app.core.ReviewPrompt
import app.messaging.StoreLinks
import app.permission.PostNotificationPermission
import app.settings2.SettingsItemsBuilder
import notice.NoticeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The review request, built for the activity that asks for it (ComposeMainActivity), and the navigation drawer's view model. */
val featuresModule = module {
    factory { (activity: Activity) -> ReviewPrompt(activity) }
    // AppModule2 (left out) defines these three the same way; these go when it is in the build.
    single { PostNotificationPermission(get(), get(), get()) }
    single { StoreLinks(get()) }
    factory { SettingsItemsBuilder() }
    viewModel { NavDrawerViewModel(androidContext(), get(), get(), get(), get(), get()) }
    // The main screen's notice (ComposeMainActivity).
    viewModel { NoticeViewModel() }
}
