package common.di

import app.lock.AppLockPrefs
import app.support.ActivityTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/** The started-activity tracker that the start registers, and the chat-lock preferences. */
val commonModule = module {
    single { ActivityTracker(androidApplication()) }
    single { AppLockPrefs(get()) }
}
