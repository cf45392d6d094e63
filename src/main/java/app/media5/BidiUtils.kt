/*
 * Counts, detects and removes three Unicode directional control characters, and wraps plain String
 * split and join. Each check compares a character's UTF-16 code against the fixed table.
 */
package app.media5

// Unicode directional control characters
private val bidiControlChars = intArrayOf(
    0x200E, // LRM (Left-To-Right Mark)
    0x202B, // RLE (Right-To-Left Embedding)
    0x202C  // PDF (Pop Directional Formatting)
)

fun hasBidiControls(text: String): Boolean = countBidiControls(text) > 0

fun countBidiControls(text: String): Int =
    text.count { ch -> bidiControlChars.contains(ch.code) }

fun stripBidiControls(text: String): String =
    buildString {
        for (ch in text) {
            if (!bidiControlChars.contains(ch.code)) append(ch)
        }
    }

/**
 * If the delimiter is absent, the result is a one-element list, and empty text gives [""].
 */
fun splitByDelimiter(text: String, @Suppress("SameParameterValue") delimiter: String): List<String> =
    text.split(delimiter)

/**
 * Each item is rendered with its toString().
 */
fun joinWithSeparator(items: List<Any>, separator: String): String =
    items.joinToString(separator)
