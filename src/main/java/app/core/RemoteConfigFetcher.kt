/*
 * Drives Firebase Remote Config. fetchConfig sets the minimum fetch interval, fetches and
 * activates, and on success copies the values into the settings repository from a coroutine in the
 * caller's scope. observeUseSha wraps a single fetch in a callbackFlow: each collection starts its
 * own fetch, emits the use_sha flag once, then completes. Both paths use the shared
 * FirebaseRemoteConfig instance, so values activated by one are visible to the other.
 */
package app.core

import app.datastore.SettingsRepository
import app.media5.isLegacyMode
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class RemoteConfigFetcher(
    private val configRepository: SettingsRepository
) {

    fun getConfig(): FirebaseRemoteConfig {

        return FirebaseRemoteConfig.getInstance()
    }

    fun fetchConfig(scope: CoroutineScope) {

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // In legacy mode fetches may repeat after 1 second; otherwise fetched values are reused
        // for up to 3600 seconds.
        val cacheInterval = if (isLegacyMode()) 1L else 3600L

        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheInterval)
            .build()

        // The returned Task is not awaited before fetchAndActivate is started.
        remoteConfig.setConfigSettingsAsync(settings)

        remoteConfig.fetchAndActivate().addOnCompleteListener { result ->
            onFetchComplete(scope, this, remoteConfig, result)
        }
    }

    fun observeUseSha(): Flow<Boolean?> = callbackFlow {

        val remoteConfig = getConfig()

        val fetchAndActivate = remoteConfig.fetchAndActivate()

        fetchAndActivate.addOnCompleteListener { result ->
            val emitted = if (result.isSuccessful) {
                try {
                    val result = getConfig().getBoolean("use_sha")
                    result
                } catch (e: Exception) {
                    false
                }
            } else {
                null
            }
            trySend(emitted)
            // Closing right after the single send ends collection after one value.
            close()
        }

        awaitClose { fetchAndActivate.isComplete }
    }

    companion object {
        private fun onFetchComplete(
            scope: CoroutineScope,
            fetcher: RemoteConfigFetcher,
            remoteConfig: FirebaseRemoteConfig,
            result: Task<Boolean>
        ) {
            if (result.isSuccessful) {
                scope.launch {
                    fetcher.configRepository.syncFromRemoteConfig(remoteConfig)
                }
                val updated = result.result
            }
        }
    }
}
