/*
 * Keeps one flag for whether the measurement SDK is on, in a companion that every instance shares,
 * and uses two stored preferences to decide whether to prompt. enableSdk sets the flag and calls
 * start, and disableSdk clears it; neither writes the data store, which only shouldPrompt reads.
 * hasPermissions checks both location permissions at the moment it is called.
 */
package app.sdk2

import android.Manifest
import app.permission2.PermissionStateRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.flow.first

/**
 * The app's handle on the measurement SDK (com.zalrobex.weplansdk, here only a stand-in that runs
 * nothing). Whether the SDK was initialized holds for the whole process, as the SDK's own state
 * would, so each manager that Koin builds sees it. It also decides whether the user is asked to
 * turn the SDK on.
 */
class SdkManager(private val dataStore: GeneralDataStore) {

    fun isInitialized(): Boolean = initialized

    fun initialize() {
        // The flag is set before start runs, so anything started there already sees isInitialized
        // as true.
        initialized = true
        start()
    }

    /** The stand-in SDK has no collection to start. */
    fun start() = Unit

    /** The SDK measures with the location permissions; both must be granted. */
    fun hasPermissions(): Boolean = PermissionStateRepository.getInstance()
        .observeAll(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        .value.isAllGranted

    /** Turned on by the user: the SDK is started. */
    fun enableSdk() = initialize()

    /** Turned off by the user: the SDK stops. */
    fun disableSdk() {
        initialized = false
    }

    /** The user is asked once: not while the SDK is on, nor after the prompt was answered. */
    suspend fun shouldPrompt(): Boolean =
        !dataStore.isSdkEnabled.first() && !dataStore.isPromptHandled.first()

    private companion object {
        // Volatile makes a write from one thread visible to isInitialized on every other thread.
        @Volatile
        var initialized = false
    }
}
