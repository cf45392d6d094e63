/*
 * Supplies the lazy initializer for BubbleActivity's bubbleModel by looking up AppLockPrefs in
 * Koin, reached through the given component.
 */
package com.taldelia.nobluetick.activities

import android.content.ComponentCallbacks
import app.lock.AppLockPrefs
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the instance from the activity's dependency scope
internal class ResolveBubbleModelFactory(
    private val activity: ComponentCallbacks, 
    private val qualifier: Qualifier?, 
    private val parameters: ParametersDefinition?
) : Function0<AppLockPrefs> {
    /**
     * With a null qualifier and null parameters, Koin returns the unqualified definition. It
     * throws if none is registered.
     */
    override fun invoke(): AppLockPrefs {
        return activity.getKoin().get(AppLockPrefs::class, qualifier, parameters)
    }
}
