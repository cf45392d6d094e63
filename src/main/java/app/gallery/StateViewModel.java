/*
 * ViewModel that only holds a SettingsStore and a Router given at construction; the getClass calls
 * reject null for either with a NullPointerException before the fields are set.
 */
package app.gallery;

import androidx.lifecycle.ViewModel;

import navigation.Router;

import settings.SettingsStore;

public final class StateViewModel extends ViewModel {
    public final SettingsStore settings;
    public final Router router;

    public StateViewModel(SettingsStore settings, Router router) {
        super();
        settings.getClass();
        router.getClass();
        this.settings = settings;
        this.router = router;
    }
}
