/*
 * Actions on a chat's options sheet: four toggles, each named Flip…, and one deletion.
 */
package tormemex

/** What a row of a chat's options sheet does: lock, mute, remove the chat app's notification, pin, delete. */
enum class TormeMexAction {
    FlipLockMessagesStatus,
    FlipMuteNotification,
    FlipIsCancelOriginalNotification,
    FlipPinnedContact,
    Delete,
}
