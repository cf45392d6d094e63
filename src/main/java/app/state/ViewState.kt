/*
 * The three states of the voice-notes list; only Loaded carries rows.
 */
package app.state

import admodel.ListItem

/** What the voice-notes list shows: loading, the rows, or the folder request (no folder granted). */
sealed interface ViewState {
    data object IdleState : ViewState
    data class Loaded(val items: List<ListItem>) : ViewState
    data object Inactive : ViewState
}
