/*
 * toggle and startChatHead report refusals through the callbacks given, not through a return
 * value.
 */
package app.coroutine

/** Chat heads on and off, and the store links beside them. */
interface ServiceController {

    fun openStore()

    fun shareApp()

    suspend fun toggle(ifPolicyDeclined: () -> Unit, ifDrawDenied: () -> Unit)

    suspend fun startChatHead(ifDenied: () -> Unit)
}
