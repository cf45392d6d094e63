/*
 * Turns a ResolvableText into a display string, with one entry point for code that holds a Context
 * and one for composables. Both functions branch on the same two cases, so a new ResolvableText
 * subtype needs a branch in each or these when expressions stop compiling.
 */
package app.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Maps a ResolvableText to a String, either from a literal or from a formatted string resource.
 * Kotlin source of UiTextResolver.java (its compiled copy).
 */
object UiTextResolver {
    // Literal text is returned unchanged and the context is not used; a resource id and its
    // arguments are passed straight to getString for formatting.
    @JvmStatic
    fun resolveText(text: ResolvableText, context: Context): String = when (text) {
        is ResolvableText.LiteralText -> text.value
        is ResolvableText.ConstantPayload -> context.getString(text.id, *text.args)
    }

    // Same as resolveText, but reads string resources through the composition.
    @Composable
    fun resolveTextCompose(text: ResolvableText): String = when (text) {
        is ResolvableText.LiteralText -> text.value
        is ResolvableText.ConstantPayload -> {
            // The cast lets the arguments be spread into stringResource's vararg of Any.
            @Suppress("UNCHECKED_CAST")
            stringResource(text.id, *(text.args as Array<out Any>))
        }
    }
}
