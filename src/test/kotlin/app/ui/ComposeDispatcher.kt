/*
 * Makes Compose's shared main dispatcher run its frame callback by hand, reaching the callback
 * through reflection.
 */
package app.ui

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main dispatcher (AndroidUiDispatcher.Main) is one per JVM, but Robolectric empties the main looper
 * between tests. A dispatch still posted when a test ends is dropped, and the dispatcher stays marked as scheduled,
 * so it never posts again and every later composition in the JVM stalls. Called on the main thread before a test
 * composes: runs what was left over and clears those marks, as the dropped callback would have.
 */
fun resumeComposeDispatcher() {
    // The Main context's ContinuationInterceptor element is the dispatcher object whose field is
    // read next; the !! fails at once if it is absent.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    // isAccessible is set so the field can be read even though it is not public.
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
}
