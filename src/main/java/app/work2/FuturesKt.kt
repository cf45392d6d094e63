/*
 * Bridges futures into coroutines for a worker. A future that is already done is read at once with
 * a blocking get that ignores interrupts, and an ExecutionException is replaced by its cause.
 * Otherwise the coroutine suspends until a FutureListener, run on DirectExecutor, resumes it.
 */
package app.work2

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import androidx.work.ListenableWorker

import kotlinx.coroutines.suspendCancellableCoroutine

import workutil.DirectExecutor
import workutil.Tags

import futures.ListenableFuture

@Throws(ExecutionException::class)
fun getUninterruptibly(future: Future<*>): Any? {
    return getUninterruptibly2(future);
}

fun unwrapCause(executionException: ExecutionException): Throwable {
    return extractCause(executionException)
}

val tag = Tags.withPrefix("WorkerWrapper")

suspend fun awaitFuture(
    future: ListenableFuture<*>, worker: ListenableWorker,
): Any? {
    try {
        if (future.isDone)
            // isDone is checked first, so this get returns without blocking.
            return getUninterruptibly2(future)
    } catch (e: ExecutionException) {
        throw unwrapCause(e)
    }
    return suspendCancellableCoroutine<Any?> { cont ->
        future.addListener(FutureListener(future, cont), DirectExecutor)
        // On cancellation, a StopReasonException also stops the worker with its reason before the
        // future is cancelled.
        cont.invokeOnCancellation { cause ->
            if (cause is StopReasonException)
                worker.stop(cause.reason)
            // Passing false cancels the future without interrupting a task that is already
            // running.
            future.cancel(false)
        }
    }
}

// Keeps waiting when interrupted and restores the interrupt flag before leaving.
@Throws(ExecutionException::class)
fun getUninterruptibly2(future: Future<*>): Any? {
    var interrupted = false
    // An interrupt restarts the wait instead of ending it, and the flag is set again on both the
    // return and the throw paths.
    while (true) {
        val result: Any?
        try {
            result = future.get() // Throws ExecutionException
        } catch (e: InterruptedException) {
            interrupted = true
            continue
        } catch (e: Throwable) {
            if (interrupted) Thread.currentThread().interrupt()
            throw e
        }
        if (interrupted) Thread.currentThread().interrupt()
        return result
    }
}

fun extractCause(e: ExecutionException): Throwable {
    // If the exception has no cause, !! throws a NullPointerException.
    return e.cause!!
}
