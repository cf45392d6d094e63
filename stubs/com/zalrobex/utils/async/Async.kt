// Stand-in for the measurement SDK's background helpers (com.zalrobex.utils.async; no registry
// serves the SDK core): doAsync runs a task on one shared background thread, uiThread hands a
// block back to the main thread while the receiver object is still alive.
package com.zalrobex.utils.async

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AsyncContext<T>(val weakRef: WeakReference<T>)

private val executor: ExecutorService = Executors.newSingleThreadExecutor()

fun <T> T.doAsync(task: (AsyncContext<T>) -> Unit): Future<*> {
    val context = AsyncContext(WeakReference(this))
    return executor.submit { task(context) }
}

fun <T> uiThread(context: AsyncContext<T>, f: (T) -> Unit) {
    Handler(Looper.getMainLooper()).post { context.weakRef.get()?.let(f) }
}
