// Stand-ins for the measurement SDK core's media playback models (com.zalrobex.weplansdk; no
// registry serves the SDK core): only the members that the slice's serializer reads, overrides or
// falls back to. The codes follow Android's AudioAttributes where one exists.
package com.zalrobex.weplansdk

enum class MediaStateType(val value: Int) {
    Unknown(-1), NoPlay(0), Play(1), PlayMixed(2);

    companion object {
        fun fromValue(value: Int): MediaStateType = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class MediaType(val value: Int) {
    Unknown(0), Media(1), VoiceCommunication(2), Alarm(4), Notification(5), Game(14);

    companion object {
        fun fromValue(value: Int): MediaType = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class MediaKind(val value: Int) {
    Unknown(0), Speech(1), Music(2), Movie(3), Sonification(4);

    companion object {
        fun fromValue(value: Int): MediaKind = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class MediaCategory(val value: Int) {
    Unknown(-1), Local(0), Remote(1);

    companion object {
        fun fromValue(value: Int): MediaCategory = values().firstOrNull { it.value == value } ?: Unknown
    }
}

enum class MediaExtra(val value: Int) {
    Unknown(-1), None(0), Muted(1);

    companion object {
        fun fromValue(value: Int): MediaExtra = values().firstOrNull { it.value == value } ?: Unknown
    }
}

/** One playing stream: its kind of audio, volume and how long it has played (millis). */
interface MediaConfig {
    val type: MediaType
    val kind: MediaKind
    val category: MediaCategory
    val extra: MediaExtra
    val code: Int
    val volume: Int
    val span: Long

    object Default : MediaConfig {
        override val type = MediaType.Unknown
        override val kind = MediaKind.Unknown
        override val category = MediaCategory.Unknown
        override val extra = MediaExtra.Unknown
        override val code = -1
        override val volume = 0
        override val span = 0L
    }
}
