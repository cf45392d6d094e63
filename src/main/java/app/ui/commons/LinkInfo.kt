/*
 * Pairs a URL string with two integer bounds, start and end.
 */
package app.ui.commons

data class LinkInfo(
	val url: String,

	val start: Int,
	val end: Int
)
