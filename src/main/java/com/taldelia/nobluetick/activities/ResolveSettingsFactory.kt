/*
 * Supplies the lazy initializer for BubbleActivity's settingsRepo by looking up SettingsRepository
 * in Koin, reached through the given component.
 */
package com.taldelia.nobluetick.activities

import android.content.ComponentCallbacks
import app.datastore.SettingsRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the instance from the activity's dependency scope
internal class ResolveSettingsFactory(
    private val activity: ComponentCallbacks, 
    private val qualifier: Qualifier?, 
    private val parameters: ParametersDefinition?
) : Function0<SettingsRepository> {
    /**
     * Called once by the synchronized lazy delegate. Koin throws here if no matching definition
     * exists.
     */
    override fun invoke(): SettingsRepository {
        return activity.getKoin().get(SettingsRepository::class, qualifier, parameters)
    }
}
