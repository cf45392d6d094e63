/*
 * Implements DataSource by holding three sources passed to its constructor, a GeneralDataStore,
 * MediaPreferences and a ValueSource, in public final fields; apart from the constructor it
 * declares no methods.
 */
package app.progress;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import app.datastore2.MediaPreferences;
import kl.DataSource;
import wk.ValueSource;

public final class SettingsRepository implements DataSource {
    public final GeneralDataStore dataStore;
    public final MediaPreferences settingsSource;
    public final ValueSource syncSource;

    public SettingsRepository(GeneralDataStore dataStore, MediaPreferences settingsSource, ValueSource syncSource) {
        this.dataStore = dataStore;
        this.settingsSource = settingsSource;
        this.syncSource = syncSource;
    }
}
