/*
 * Koin module of three process-wide singletons, each built on its first lookup and reused after
 * that.
 */
package common.di

import app.biometric.BiometricHelper
import app.lock.AppLockPrefs
import app.support.ActivityTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The started-activity tracker that the start registers, the chat-lock preferences and the lock's biometric prompt. */
val commonModule = module {
    single { ActivityTracker(androidApplication()) }
    single { AppLockPrefs(get()) }
    // The second argument is looked up by the name main_dispatchers. That name has to be
    // registered in the loaded Koin graph, or the first lookup throws.
    single { BiometricHelper(get(), get(named("main_dispatchers"))) }
}
