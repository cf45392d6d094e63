package com.taldelia.nobluetick.activities

import android.content.ComponentCallbacks
import settings.SettingsRepository
import kotlin.jvm.functions.Function0
import ww.a_2

// Resolves the instance from the activity's dependency scope
internal class ResolveSettingsFactory(
    private val activity: ComponentCallbacks, 
    private val qualifier: a_2?, 
    private val parameters: Function0<*>?
) : Function0<SettingsRepository> {
    override fun invoke(): SettingsRepository {
        // Same lazy lookup as the bubble model factory; a null qualifier and null parameters
        // resolve the unqualified default binding.
        return dw.a_2.a(activity).d(SettingsRepository::class, qualifier, parameters)
    }
}
