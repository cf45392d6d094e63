/*
 * The elements are typed Any, so action must check each element's type itself.
 */
package app.coroutine

/** Hands each newly built list to [action] while it runs. */
interface ActionCollector {
    suspend fun collect(action: (List<Any>) -> Unit)
}
