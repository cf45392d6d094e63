/*
 * Reports fixed presence flags as single-value flows, with the write operations doing nothing.
 */
package app.inbox

import data.store.MediaDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class PresenceRepository : MediaDao {
    override fun observeAll(): Flow<Boolean> = flowOf(false)

    /**
     * Takes the first value of observeAll, so it is always false.
     */
    override suspend fun refresh(): Boolean = observeAll().first()
    override fun observeStarred(): Flow<Boolean> = flowOf(true)
    override suspend fun clear() = false
    override fun observeRecent(): Flow<Boolean> = flowOf(true)
    override suspend fun sync() = Unit
}
