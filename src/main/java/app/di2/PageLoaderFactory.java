/*
 * Builds MiscSettingsViewModel on each container request from MediaSettings and MediaPreferences;
 * the parameters holder is never read.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.settings3.MediaSettings;

import app.datastore2.MediaPreferences;

import settings.ui.miscsettings.MiscSettingsViewModel;

public final class PageLoaderFactory implements Function2 {
    /**
     * MediaSettings is resolved before MediaPreferences, matching the constructor order. A missing
     * definition for either throws from get and no view model is made.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, null);
        return new MiscSettingsViewModel((MediaSettings) objResolve, (MediaPreferences) objResolve2);
    }

    /**
     * The container calls this; arguments of the wrong type fail the casts.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
