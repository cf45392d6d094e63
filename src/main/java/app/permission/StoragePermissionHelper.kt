/*
 * Picks the storage permissions for the running platform level and reports whether they are
 * granted. On Tiramisu and above that means the media images and video permissions, and below it
 * the single external-storage read permission. Grant status comes from the shared repository
 * singleton as a StateFlow, and grantedFlow maps it to a Boolean. Every other method calls
 * getPermissions, so observing, checking a result map and launching a request all use the same
 * list.
 */
package app.permission

import androidx.activity.compose.ManagedActivityResultLauncher
import app.media5.FileShareHelper
import app.permission2.MultiplePermissionState
import app.permission2.PermissionState
import app.permission2.PermissionStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class StoragePermissionHelper {

    /**
     * Suspends until the calling coroutine is cancelled, because the underlying StateFlow never
     * completes.
     */
    suspend fun collectGranted(onGranted: (Boolean) -> Unit) {
        grantedFlow().collectLatest { granted ->
            onGranted(granted)
        }
    }

    fun observeAll(): StateFlow<MultiplePermissionState> {
        val permissions = getPermissions()
        return PermissionStateRepository.getInstance().observeAll(*permissions.toTypedArray())
    }

    fun observeFirst(): StateFlow<PermissionState> {
        val permissions = getPermissions()
        // Below Tiramisu the list has exactly one entry, so index 0 covers it. From Tiramisu on,
        // only the images permission is observed here.
        return PermissionStateRepository.getInstance().observe(permissions[0])
    }

    fun getPermissions(): List<String> {
        return if (FileShareHelper.isAtLeastTiramisu()) {
            listOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Example on Tiramisu: {READ_MEDIA_IMAGES=true, READ_MEDIA_VIDEO=false, CAMERA=true} keeps
     * only the two media keys and returns false, because the camera entry is ignored.
     */
    fun allGranted(permissions: Map<String, Boolean>): Boolean {
        val requested = getPermissions()
        // Only the storage permissions in the result count; none present means nothing was denied
        val subset = permissions
            .filterKeys { key -> requested.contains(key) }
        return subset.values.isEmpty() || subset.values.all { value -> value }
    }

    /**
     * The platform branch and its delegate StateFlow are fixed when this is called. Each
     * collection of the returned flow then collects that StateFlow again and emits one Boolean per
     * state.
     */
    fun grantedFlow(): Flow<Boolean> {
        return if (FileShareHelper.isAtLeastTiramisu()) {
            val delegate = observeAll()
            object : Flow<Boolean> {
                override suspend fun collect(collector: FlowCollector<Boolean>) {
                    delegate.collect(object : FlowCollector<MultiplePermissionState> {
                        override suspend fun emit(value: MultiplePermissionState) {
                            collector.emit(value.isAllGranted)
                        }
                    })
                }
            }
        } else {
            val delegate = observeFirst()
            object : Flow<Boolean> {
                override suspend fun collect(collector: FlowCollector<Boolean>) {
                    delegate.collect(object : FlowCollector<PermissionState> {
                        override suspend fun emit(value: PermissionState) {
                            collector.emit(value.isGranted)
                        }
                    })
                }
            }
        }
    }

    /**
     * Spreads the same list as varargs, so the map the launcher returns can be passed straight to
     * allGranted.
     */
    fun requestPermissions(activity: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
        val permissions = getPermissions()
        launchPermissionRequest(activity, *permissions.toTypedArray())
    }
}
