package app.media

/**
 * A row of the voice-note list: a voice note or a day header.
 */
interface AdData
