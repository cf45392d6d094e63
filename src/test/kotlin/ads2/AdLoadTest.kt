/*
 * Checks that, under Robolectric, the native-ad loader reports exactly one error and neither the
 * native nor the interstitial loader hands over an ad, so the success callbacks never run.
 */
package ads2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yandex.mobile.ads.common.AdRequestError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoadTest {

    @Test
    fun nativeAndInterstitialLoadsHandOverNoAd() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val loaded = mutableListOf<Any>()
        val errors = mutableListOf<AdRequestError>()

        ActivityTracker(context).loadNativeAd({ ad: Any -> loaded += ad }, { error: AdRequestError -> errors += error })
        PermissionChecker(context).loadInterstitial { ad: Any -> loaded += ad }
        // Runs the callbacks posted to the main looper before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Any>(), loaded)
        assertEquals(1, errors.size)
    }
}
