/*
 * Records what LicensePolicyHandler reports through its three callbacks: a finishing check, a
 * verdict sink and a redirect sink. JUnit builds a new instance for each test, so the lists start
 * empty and finishing starts false every time.
 */
package app.license

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LicenseCheckTest {

    private val verdicts = mutableListOf<KeepGoingWrapper>()
    private val redirects = mutableListOf<String>()
    private var finishing = false
    /**
     * The lambdas read finishing when they are called, so setting it inside a test takes effect on
     * the following calls.
     */
    private val handler = LicensePolicyHandler({ finishing }, { verdicts += it }, { redirects += it })

    @Test
    fun theLicenceCheckIsRefusedAndTheRefusalRedirects() {
        LicenseChecker(ApplicationProvider.getApplicationContext(), handler).checkLicense()
        // Idles the main looper so the check's outcome reaches the handler before the lists are
        // read.
        ShadowLooper.idleMainLooper()

        // A refusal gives both a false verdict and a redirect carrying the same message.
        val expected = "Policy do not allow, message: not licensed, reason: 561"
        assertEquals(listOf(KeepGoingWrapper(false, expected)), verdicts)
        assertEquals(listOf(expected), redirects)
    }

    @Test
    fun retryIsOnlyLoggedAndApplicationErrorsNameTheirCode() {
        handler.dontAllow(291)
        // dontAllow(291) adds no verdict.
        assertTrue(verdicts.isEmpty())

        handler.applicationError(3)
        // Code 3 has a message and 99 has none, so its text reads null.
        handler.applicationError(99)
        assertEquals(
            listOf(
                "Error code message: not market managed, error code: 3",
                "Error code message: null, error code: 99",
            ),
            redirects,
        )
    }

    @Test
    fun nothingIsReportedOnceTheActivityIsFinishing() {
        finishing = true
        // With finishing true, neither call adds anything to either list.
        handler.dontAllow(561)
        handler.applicationError(1)
        assertTrue(verdicts.isEmpty() && redirects.isEmpty())
    }
}
