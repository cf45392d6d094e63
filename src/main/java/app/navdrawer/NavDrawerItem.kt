/*
 * Sealed base for drawer rows, and each subclass supplies the text string.
 */
package app.navdrawer

sealed class NavDrawerItem(val text: String)
