/*
 * Holds a shared flag, in Compose state, asking the drawer to open.
 */
package app.messaging

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** A request, from anywhere in the app, that the navigation drawer opens; the drawer clears it once closed. */
object DrawerController {
    private val requested = mutableStateOf(false)
    /**
     * Read-only view; writes go through setOpenRequested, and composables reading it recompose on
     * change.
     */
    val openRequested: State<Boolean> = requested

    fun setOpenRequested(open: Boolean) {
        requested.value = open
    }
}
