package com.taldelia.nobluetick.activities

import android.content.ComponentCallbacks
import app.lock.AppLockPrefs
import kotlin.jvm.functions.Function0
import ww.a_2

// Resolves the instance from the activity's dependency scope
internal class ResolveBubbleModelFactory(
    private val activity: ComponentCallbacks, 
    private val qualifier: a_2?, 
    private val parameters: Function0<*>?
) : Function0<AppLockPrefs> {
    override fun invoke(): AppLockPrefs {
        // Looks up the activity's scope when invoked, so the lookup runs on first use rather than
        // at construction; null qualifier and parameters select the default binding.
        return dw.a_2.a(activity).d(AppLockPrefs::class, qualifier, parameters)
    }
}
