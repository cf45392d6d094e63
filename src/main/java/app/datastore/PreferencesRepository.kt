/*
 * Reads and writes app flags, counters and the first-launch time in the Preferences DataStore
 * returned by context.getGeneralPrefsDataStore(). Each read property maps the store's data Flow to
 * one key, substituting a default when that key is absent. If building the flow throws, the
 * property becomes a constant flowOf of that same default. Each writer is a suspend edit that
 * reports any exception through CrashReporter instead of rethrowing it, so callers never learn
 * that a write failed.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.media5.CrashReporter
import app.media5.FileShareHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PreferencesRepository(private val context: Context) {
    /**
     * The string names are the identifiers persisted on disk, so renaming one leaves its stored
     * value unreachable and the matching flow falls back to its default.
     */
    private val subscriptionKey = booleanPreferencesKey("USER_SUBSCRIPTION_KEY")
    private val chatHeadActivationKey = booleanPreferencesKey("CHAT_HEAD_ACTIVATION_KEY")
    private val launchesCountKey = intPreferencesKey("LAUNCHES_COUNT_KEY")
    private val firstTimeLaunchKey = booleanPreferencesKey("FIRST_TIME_LAUNCH")
    private val globalMessagesCountKey = intPreferencesKey("GLOBAL_MESSAGES_COUNT_KEY")
    private val firstLaunchTimeKey = longPreferencesKey("FIRST_LAUNCH_TIME")
    private val autoStartKey = booleanPreferencesKey("AUTO_START_KEY")

    /**
     * The try covers only getting the store and building the mapped flow; exceptions raised later
     * while collecting are not caught here.
     */
    val autoStartFlow = try {
        context.getGeneralPrefsDataStore().data.map {
            it[autoStartKey] ?: true
        }
    } catch (e: Exception) {
        flowOf(true)
    }

    /**
     * Subscribed is true if either the stored flag or FileShareHelper.isProVariant() holds; the
     * latter is only re-read when the stored preferences emit.
     */
    val subscriptionFlow = try {
        context.getGeneralPrefsDataStore().data.map {
            (it[subscriptionKey] ?: false) || FileShareHelper.isProVariant()
        }
    } catch (e: Exception) {
        flowOf(false)
    }

    val chatHeadFlow = try {
        context.getGeneralPrefsDataStore().data.map {
            it[chatHeadActivationKey] ?: false
        }
    } catch (e: Exception) {
        flowOf(false)
    }

    /**
     * The default is 1, while incrementAppLaunches counts an absent key as 0. The first increment
     * therefore stores 1, and distinctUntilChanged drops that repeat, so collectors see 1 only
     * once.
     */
    val launchCountFlow = try {
        context.getGeneralPrefsDataStore().data.map {
            it[launchesCountKey] ?: 1
        }.distinctUntilChanged()
    } catch (e: Exception) {
        flowOf(1)
    }

    /**
     * 0L means no first launch time has been recorded, the same sentinel that writeFirstLaunchTime
     * checks.
     */
    val firstLaunchTimeFlow = try {
        context.getGeneralPrefsDataStore().data.map {
            it[firstLaunchTimeKey] ?: 0L
        }
    } catch (e: Exception) {
        flowOf(0L)
    }

    /**
     * distinctUntilChanged keeps edits to other keys, which re-emit the whole Preferences, from
     * re-emitting an unchanged flag.
     */
    val firstTimeFlow = try {
        context.getGeneralPrefsDataStore().data.map {
            it[firstTimeLaunchKey] ?: true
        }.distinctUntilChanged()
    } catch (e: Exception) {
        flowOf(true)
    }

    suspend fun writeFirstLaunchTime() {
        try {
            context.getGeneralPrefsDataStore().edit { prefs: MutablePreferences ->
                val existingTime = prefs[firstLaunchTimeKey] ?: 0L
                // The check and the write happen in one edit transaction, so only the first call
                // stores a timestamp and later calls keep it.
                if (existingTime == 0L) {
                    prefs[firstLaunchTimeKey] = System.currentTimeMillis()
                }
                Unit
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while writing first launch time")
        }
    }

    /**
     * Unlike the other setters this uses an expression body, so it returns whatever the try or the
     * catch evaluates to.
     */
    suspend fun setAutoStart(enable: Boolean) = try {
        context.getGeneralPrefsDataStore().edit { prefs: MutablePreferences ->
            prefs[autoStartKey] = enable
        }
    } catch (e: Exception) {
        CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while writing auto start value")
    }

    suspend fun setFirstTimeLaunch(enable: Boolean) {
        try {
            context.getGeneralPrefsDataStore().edit { prefs: MutablePreferences ->
                prefs[firstTimeLaunchKey] = enable
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while writing first launch value")
        }
    }

    suspend fun setChatHeadActivation(enable: Boolean) {
        try {
            context.getGeneralPrefsDataStore().edit { prefs: MutablePreferences ->
                prefs[chatHeadActivationKey] = enable
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while writing chat head value")
        }
    }

    suspend fun setSubscribed(enable: Boolean) {
        try {
            context.getGeneralPrefsDataStore().edit { prefs: MutablePreferences ->
                prefs[subscriptionKey] = enable
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while writing subscription value")
        }
    }

    /**
     * The read and the write happen in the same edit, so increments run one after another on the
     * stored value. For example, a stored 3 becomes 4, and an absent key becomes 1.
     */
    suspend fun incrementAppLaunches() {
        try {
            context.getGeneralPrefsDataStore().edit { prefs: MutablePreferences ->
                val count = prefs[launchesCountKey] ?: 0
                prefs[launchesCountKey] = count + 1
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while incrementing app launches")
        }
    }

    /**
     * An absent key is treated as 0, so the first call stores 1.
     */
    suspend fun incrementMessageCount() {
        try {
            context.getGeneralPrefsDataStore().edit { prefs: MutablePreferences ->
                val count = prefs[globalMessagesCountKey] ?: 0
                prefs[globalMessagesCountKey] = count + 1
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while incrementing message count")
        }
    }
}
