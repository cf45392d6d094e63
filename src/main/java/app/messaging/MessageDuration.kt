/*
 * Defines the two display lengths for session messages.
 */
package app.messaging

/**
 * How long a session message (snackbar) stays on screen.
 */
enum class MessageDuration {
    Short,
    Long,
}
