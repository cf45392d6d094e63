/*
 * Implements SettingsRepository by storing five constructor arguments in public final fields; the
 * shown code adds no behavior of its own.
 */
package app.pages;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import app.chat.db.ChatMessageDao;
import app.lock.AppLockPrefs;
import cleanup.ChatRepository;
import repository.SettingsRepository;

public final class SettingsRepositoryImpl implements SettingsRepository {
    /**
     * Field names do not match what they hold: repository holds the message DAO, reporter the
     * ListFilter, clock the ChatRepository, and analytics the lock preferences.
     */
    public final ChatMessageDao repository;
    public final ListFilter reporter;
    public final ChatRepository clock;
    public final AppLockPrefs analytics;
    public final GeneralDataStore dataStore;

    public SettingsRepositoryImpl(ChatMessageDao messageDao,
                                  ListFilter reportedNumberRepository,
                                  ChatRepository chatRepository,
                                  AppLockPrefs lockPrefs,
                                  GeneralDataStore generalDataStore) {
        repository = messageDao;
        reporter = reportedNumberRepository;
        clock = chatRepository;
        analytics = lockPrefs;
        dataStore = generalDataStore;
    }
}
