package di

import android.app.Activity
import app.core.ReviewPrompt
import org.koin.dsl.module

/** The review request, built for the activity that asks for it (ComposeMainActivity). */
val featuresModule = module {
    factory { (activity: Activity) -> ReviewPrompt(activity) }
}
