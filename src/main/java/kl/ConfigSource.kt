/*
 * Implementations expose the permission state as a Flow of booleans, so collectors observe changes
 * instead of polling.
 */
package kl

import kotlinx.coroutines.flow.Flow

/** The media storage permission's state as a flow (FlowRepository, over StoragePermissionHelper). */
interface ConfigSource {
    fun dataFlow(): Flow<Boolean>
}
