/*
 * Helpers that treat slash-separated paths as lists of non-empty segments, so prefix checks ignore
 * leading, trailing and repeated slashes.
 */
package pathutil

object PathUtils {

    /**
     * Example: "/a//b/" splits into "", "a", "", "b", ""; dropping the empty ones gives [a, b].
     */
    fun splitPath(path: String): List<String> =
        path
            .split('/')
            .map { it.trimSlashes() }
            .filter { it.isNotEmpty() }

    fun startsWithPath(fullPath: String, basePath: String): Boolean {
        val basePrefixSegments = splitPath(basePath)
        val pathSegments = splitPath(fullPath)

        // A base with more segments can never be a prefix. An empty base always matches, because
        // take(0) equals an empty list.
        if (basePrefixSegments.size > pathSegments.size) return false

        return pathSegments.take(basePrefixSegments.size) == basePrefixSegments
    }

    // Repeats the replacement until the result is empty or no longer contains [old].
    fun String.replaceAllRecursive(old: String, new: String): String {
        var replaced = this
        while (true) {
            replaced = replaced.replace(old, new)
            if (replaced.length <= 0 || !replaced.contains(old)) return replaced
        }
    }

    fun String.trimSlashes(): String = trim('/')
}
