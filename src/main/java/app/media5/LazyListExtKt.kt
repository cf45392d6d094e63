/*
 * Builds a derived state holding the estimated total scroll offset of a lane-based lazy layout. It
 * also holds a scroll delta gathered while state.b() is true. Lane heights are remembered in a map
 * that persists across layouts, and offset samples go into a list that is cleared once state.b()
 * turns false.
 */
package app.media5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import n0.m1_2

@Composable
fun rememberTotalScrollOffset(state: m1_2): State<TotalScrollOffset?> {
    val itemsHeight = remember(state) { mutableMapOf<LaneKey, ItemsHeight>() }
    val scrollOffsets = remember(state) { mutableListOf<Int>() }

    LaunchedEffect(state.b(), state) {
        if (!state.b()) scrollOffsets.clear()
    }

    return remember(state) {
        derivedStateOf {
            val layoutInfo = state.C()
            val visibleItems = layoutInfo.h()
            if (visibleItems.isEmpty()) return@derivedStateOf TotalScrollOffset(0, 0)

            val firstItem = visibleItems.first()
            val firstItemOffset = b4.q_2.l(firstItem.n())

            // Группируем по lane
            val groupedByLane = visibleItems.groupBy { it.f() }

            groupedByLane.forEach { (lane, items) ->
                // Высота элемента — младшие 32 бита упакованного размера
                val maxHeight = items.maxOf { (it.a() and 0xffffffffL).toInt() }
                itemsHeight[LaneKey(lane)] = ItemsHeight(
                    items.map { it.index }, maxHeight
                )
            }

            // Фильтрация по индексам
            val filteredHeights = itemsHeight.values.filterNot { item ->
                item.indexes.any { index -> firstItem.index <= index }
            }

            val totalHeight = filteredHeights.sumOf { it.height }
            // For example, kept heights of 100 and 120 with a first-item offset of 30 give 190.
            val totalOffset = totalHeight - firstItemOffset

            if (state.b()) {
                scrollOffsets.add(totalOffset)
            }

            val scrollDelta = when {
                scrollOffsets.isEmpty() -> 0
                // The delta is the last recorded offset minus the first. A single sample gives
                // no delta.
                scrollOffsets.size >= 2 -> scrollOffsets.last() - scrollOffsets.first()
                else -> 0
            }

            // The delta is reported only while state.a() is true, and is 0 otherwise.
            TotalScrollOffset(totalOffset, if (state.a()) scrollDelta else 0)
        }
    }
}
