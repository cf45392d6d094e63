/*
 * Carries no data; ChangeSelection is declared first, so its ordinal is 0.
 */
package selection

/** Why the chat-app selection screen is open: changing the apps later, or the first choice. */
enum class SelectionAction {
    ChangeSelection,
    InitialSelection,
}
