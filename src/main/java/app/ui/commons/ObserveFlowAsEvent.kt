/*
 * Collects a flow as one-shot events inside a composable, only while the lifecycle owner is at
 * least STARTED.
 */
package app.ui.commons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

// Collect flows as event
@Composable
fun <T> ObserveFlowAsEvent(
	flow: Flow<T>,
	key1: Any? = null,
	key2: Any? = null,
	onEvent: (T) -> Unit
) {
	val owner = LocalLifecycleOwner.current
	LaunchedEffect(owner, key1, key2, flow) {
		// Cancels collection below STARTED and restarts it on return.
		owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
			// Main.immediate skips a redispatch when already on the main thread.
			withContext(Dispatchers.Main.immediate) {
				flow.collect(onEvent)
			}
		}
	}
}
