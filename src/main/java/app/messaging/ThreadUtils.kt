package app.messaging

import android.os.Looper

object ThreadUtils {
    /**
     * Checks if the current thread is the main (UI) thread.
     * @return True if running on the main thread, false otherwise.
     */
    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
