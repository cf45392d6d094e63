/*
 * Defines the shared permission-state API and its process-wide access point. initialize creates
 * the PreferenceStore with the IO dispatcher. getInstance throws IllegalStateException whenever
 * PreferenceStore.getInstance() gives null, so initialize must run before any caller asks for the
 * instance.
 */
package app.permission2

import android.app.Application
import app.prefs.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

/**
 * The process-wide permission states (granted, rationale) that screens and view models observe.
 * AppBootstrap initializes it with the Application at start; PreferenceStore is the one
 * implementation.
 */
interface PermissionStateRepository {
    fun observe(key: String): StateFlow<PermissionState>
    fun remove(vararg keys: String)
    fun observeAll(vararg keys: String): StateFlow<MultiplePermissionState>
    fun reset()

    companion object {
        fun initialize(application: Application) = PreferenceStore.init(application, Dispatchers.IO)

        fun getInstance(): PermissionStateRepository =
            PreferenceStore.getInstance() ?: error("PermissionStateRepository.initialize has not run")
    }
}
