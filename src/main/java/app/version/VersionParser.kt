/*
 * Builds a VersionInfo from the first three dot-separated parts, and any part that is not a number
 * counts as 0.
 */
package app.version

import com.google.android.gms.ads.VersionInfo

object VersionParser {
    fun parseVersion(version: String): VersionInfo {
        val parts = version.split(".")
        val numbers = parts.map { it.toIntOrNull() ?: 0 }

        // "1.2" yields 0.0.0, and "1.x.3.4" yields 1.0.3.
        return if (numbers.size >= 3) {
            VersionInfo(numbers[0], numbers[1], numbers[2])
        } else {
            VersionInfo(0, 0, 0)
        }
    }
}
