// Stand-in for the measurement SDK core's media playback state (no registry serves the SDK core):
// the states that the slice's serializer writes and reads back.
package com.zalrobex.sdk.core.domain.controller.data.media

import com.zalrobex.weplansdk.MediaConfig
import com.zalrobex.weplansdk.MediaStateType

sealed class MediaState(val type: MediaStateType) {
    object Unknown : MediaState(MediaStateType.Unknown)
    object NoPlay : MediaState(MediaStateType.NoPlay)
    class Play(val element: MediaConfig) : MediaState(MediaStateType.Play)
    class PlayMixed(val elementList: List<MediaConfig>) : MediaState(MediaStateType.PlayMixed)
}
