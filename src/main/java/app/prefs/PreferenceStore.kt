/*
 * Exposes permission state as a PermissionStateRepository by forwarding every call to one
 * PermissionWatcher that reads from PreferenceStorage. The companion builds that chain once in
 * init and holds it as a process-wide instance, so getInstance returns null until init has run.
 */
package app.prefs

import android.app.Application
import android.content.Context
import app.permission2.PermissionStateRepository
import app.permissions.watch.PermissionWatcher
import app.permissions.source.PreferenceStorage
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Delegates to a PermissionWatcher backed by PreferenceStorage.
 */
class PreferenceStore(
    private val dataSource: PermissionWatcher
) :
    PermissionStateRepository {

    override fun observe(key: String) = dataSource.observe(key)
    /**
     * Copies the vararg keys into a new array and hands it to the watcher's emitStates.
     */
    override fun remove(vararg keys: String) = dataSource.emitStates(arrayOf(*keys))
    override fun observeAll(vararg keys: String) =
        dataSource.combinedStates(arrayOf(*keys))

    override fun reset() = dataSource.startWatching()

    companion object {
        // Volatile so that a store written inside the synchronized init is visible to getInstance,
        // which takes no lock.
        @Volatile
        private var instance: PreferenceStore? = null

        fun getInstance(): PreferenceStore? {
            return instance
        }

        @Synchronized
        fun init(context: Context, dispatcher: CoroutineDispatcher) {

            // Repeat calls keep the first store, and their context and dispatcher are ignored.
            if (getInstance() == null) {
                val application = context.applicationContext as Application
                val storage = PreferenceStorage(application)
                val watcher = PermissionWatcher(
                    permissionSource = storage,
                    dispatcher = dispatcher
                )
                instance = PreferenceStore(dataSource = watcher)
            }
        }
    }
}
