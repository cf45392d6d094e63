package app.progress;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import app.datastore2.MediaPreferences;
import app.domain.SettingsRepositoryApi;
import app.sync.SyncSource;

/**
 * Holds the general data store, media preferences and sync source handed in at construction. It
 * adds no behaviour of its own.
 */
public final class SettingsRepository implements SettingsRepositoryApi {
    public final GeneralDataStore dataStore;
    public final MediaPreferences settingsSource;
    public final SyncSource syncSource;

    public SettingsRepository(GeneralDataStore dataStore, MediaPreferences settingsSource, SyncSource syncSource) {
        this.dataStore = dataStore;
        this.settingsSource = settingsSource;
        this.syncSource = syncSource;
    }
}
