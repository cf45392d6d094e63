/*
 * Describes a drawer entry's switch and its state.
 */
package app.navdrawer

/** Whether a drawer entry shows a switch, and its state. */
sealed interface SwitchStatus {
    data object Default : SwitchStatus
    data class Checked(val checked: Boolean) : SwitchStatus
}
