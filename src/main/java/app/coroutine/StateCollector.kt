/*
 * collect returns no value; its only effect is on the stored state.
 */
package app.coroutine

/** Keeps a stored state in step with its source while it runs. */
interface StateCollector {
    suspend fun collect()
}
