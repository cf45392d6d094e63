/*
 * Gives tests a MediaDao whose flows are built with flowOf, each emitting one fixed value, and
 * whose suspend calls return constants at once, with no database behind them.
 */
package data.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A MediaDao whose pro flag (observeRecent, the flag the theme and selection code reads) is [pro]; the rest answers nothing. */
fun proFlagDao(pro: Boolean) = object : MediaDao {
    override fun observeRecent(): Flow<Boolean> = flowOf(pro)
    override fun observeAll(): Flow<Boolean> = flowOf(false)
    // flowOf(null) emits a single null and then completes.
    override fun observeStarred(): Flow<*> = flowOf(null)
    override suspend fun clear(): Boolean = false
    override suspend fun sync(): Any? = null
    override suspend fun refresh(): Boolean = false
}
