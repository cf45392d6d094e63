/*
 * Represents UI text either as a literal string or as a string resource id with format arguments.
 * Both variants hand themselves to UiTextResolver, through format inside a composable or through
 * resolve with a Context. The factory's empty() gives a LiteralText holding "".
 */
package app.resources

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

sealed interface ResolvableText {
    companion object Factory {
        fun empty(): LiteralText {
            return LiteralText(
                value = ""
            )
        }
    }

    @Composable
    fun format(): String

    fun resolve(context: Context): String

    class LiteralText(
        val value: String,
    ) : ResolvableText {
        @Composable
        override fun format(): String {
            return UiTextResolver.resolveTextCompose(this)
        }

        override fun resolve(context: Context): String {
            return UiTextResolver.resolveText(this, context)
        }

        /**
         * Two LiteralText instances are equal when their values match, which keeps equality
         * consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is LiteralText)
                return false

            if (value != other.value)
                return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        /**
         * The label printed here is DynamicString, although the class is LiteralText.
         */
        override fun toString(): String {
            return "DynamicString(value=$value)"
        }
    }

    /**
     * ConstantPayload does not override equals, so two instances with the same id and args compare
     * unequal.
     */
    class ConstantPayload(
        @StringRes val id: Int,
        vararg val args: Any?,
    ) : ResolvableText {
        @Composable
        override fun format(): String {
            return UiTextResolver.resolveTextCompose(this)
        }

        override fun resolve(context: Context): String {
            return UiTextResolver.resolveText(this, context)
        }
    }
}
