/*
 * Round-trips a list of package names through one comma-joined string.
 */
package app.notify2

data class SelectedPacksForNotification(val list: List<String> = emptyList()) {
    fun toCsvString(): String {
        return list.joinToString(",")
    }

    companion object PacksParser {
        fun parse(s: String): List<String> {
            // Guards the empty case, where split would return one empty element.
            if (s.isEmpty()) return emptyList()
            return s.split(",")
        }
    }
}
