/*
 * Names the three places where a chat's messages can be shown.
 */
package message

/** Where a chat's messages are shown: the main screen, the landscape side pane, or a bubble. */
enum class DisplayMode {
    InApp,
    InLandscape,
    BubbleActivity,
}
