/*
 * Table test of the rating prompt rule: one argument set returns true, and each other row changes
 * exactly one argument, so every condition is shown to be needed on its own.
 */
package app.rating

import org.junit.Assert.assertEquals
import org.junit.Test

class RatingRuleTest {

    @Test
    fun askOnlyAfterThreeLaunchesWithMessagesOnceLaterIsReachedAndNeverAfterRating() {
        val past = System.currentTimeMillis() - 60_000
        val future = System.currentTimeMillis() + 60_000
        fun ask(launches: Int, first: Long, rated: Boolean, later: Boolean, messages: Int) =
            RatingCalculationsParams(launches, first, rated, later, messages).shouldShowRating()

        // past and future lie one minute either side of now; only the last row swaps past for
        // future, and that alone turns the answer to false.
        assertEquals(true, ask(3, past, false, true, 1))
        assertEquals(false, ask(3, past, true, true, 1))
        assertEquals(false, ask(2, past, false, true, 1))
        assertEquals(false, ask(3, past, false, true, 0))
        assertEquals(false, ask(3, past, false, false, 1))
        assertEquals(false, ask(3, future, false, true, 1))
    }
}
