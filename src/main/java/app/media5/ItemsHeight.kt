/*
 * Holds the item indexes of one lane and that lane's tallest item height.
 */
package app.media5

data class ItemsHeight(val indexes: List<Int>, val height: Int)
