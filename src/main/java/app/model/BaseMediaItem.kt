/*
 * Sealed base for media entries, each carrying one resolvable content text.
 */
package app.model

import app.resources.ResolvableText

sealed class BaseMediaItem(
    val content: ResolvableText
)
