/*
 * Keeps cursor-based bookkeeping for read-only list iterators: cursor is the next index and end
 * bounds forward movement, while the ensure methods call ThrowNoSuchElement when no element lies
 * that way.
 */
package app.iterators

import app.media3.ThrowNoSuchElement

internal abstract class ReadOnlyListIterator<T> internal constructor(
    var cursor: Int,
    var end: Int
) : ListIterator<T> {
    fun ensureHasNext() {
        if (!hasNext()) {
            ThrowNoSuchElement.throwNoSuchElement()
        }
    }

    fun ensureHasPrevious() {
        if (!hasPrevious()) {
            ThrowNoSuchElement.throwNoSuchElement()
        }
    }

    override fun hasNext(): Boolean = cursor < end

    /**
     * Backward movement is bounded by zero, not by a start field.
     */
    override fun hasPrevious(): Boolean = cursor > 0

    override fun nextIndex(): Int = cursor

    override fun previousIndex(): Int = cursor - 1

}
