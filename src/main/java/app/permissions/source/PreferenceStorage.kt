/*
 * Supplies two primitives built on application-level objects, so neither needs an activity. One is
 * a one-shot read of a permission's grant. The other is a flow of foreground signals taken from
 * the process lifecycle.
 */
package app.permissions.source

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.permission2.PermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Where PermissionWatcher reads the permission states from: the app's own grants, re-read each
 * time the app returns to the foreground (a grant given in the system settings shows on return).
 */
class PreferenceStorage(private val application: Application) {

    /** The permission's current state; whether a rationale is due needs an activity, so it is unknown here. */
    fun e(permission: String): PermissionState = PermissionState(
        permission = permission,
        isGranted = application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED,
        isRationaleRequired = null,
    )

    /** Emits each time the app comes to the foreground. */
    fun d(): Flow<Unit> = callbackFlow {
        // ProcessLifecycleOwner observers must be added and removed on the main thread;
        // flowOn(Dispatchers.Main) runs this block and awaitClose there.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // trySend drops a signal if the callbackFlow buffer is full. Every value is Unit, so a
        // dropped one only duplicates a signal already waiting.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) trySend(Unit)
        }
        // A new observer is first brought up to the current lifecycle state. Collecting while the
        // app is already in the foreground therefore emits once right away.
        lifecycle.addObserver(observer)
        // Cancelling the collector removes the observer, so no lifecycle callback outlives the
        // flow.
        awaitClose { lifecycle.removeObserver(observer) }
    }.flowOn(Dispatchers.Main)
}
