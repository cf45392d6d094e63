/*
 * Supplies a text with the list's size, read at the moment it is invoked.
 */
package app.notifyfilter.store

import state.SnapList

internal class SnapSizeMessage(private val snaps: SnapList) : () -> String {
    override fun invoke(): String = "snap list size before return: ${snaps.size}"
}
