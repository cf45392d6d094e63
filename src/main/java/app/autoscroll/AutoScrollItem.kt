package app.autoscroll

/**
 * One word (or gap) of the auto-scrolling rating row; the key keeps repeated words apart.
 */
data class AutoScrollItem(val text: String, val key: String)
