package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.settings3.MediaSettings;

import app.datastore2.MediaPreferences;

import settings.ui.miscsettings.MiscSettingsViewModel;

import vw.a_2;

import zw.b_2;

/**
 * Builds a MiscSettingsViewModel from MediaSettings and MediaPreferences. The definition context
 * is never read.
 */
public final class PageLoaderFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, null);
        // MediaSettings comes first and MediaPreferences second; swapping them would not compile.
        return new MiscSettingsViewModel((MediaSettings) objResolve, (MediaPreferences) objResolve2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
