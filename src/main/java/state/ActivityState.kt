package state

/** The bubble screen's state: one value, the screen as it opens (BubbleActivity.state). */
data object ActivityState
