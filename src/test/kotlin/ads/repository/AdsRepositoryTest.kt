/*
 * Checks the ads repository built with real dependencies on the Robolectric application context.
 * For a free user the status load delivers nothing, and an interstitial comes due every twentieth
 * pass. Each interstitial's event listener counts it as shown exactly once, whether it is
 * dismissed after a click or fails to show.
 */
package ads.repository

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ads2.ActivityTracker
import ads2.BannerAdLoader
import ads2.PermissionChecker
import app.datastore.PreferencesRepository
import app.datastore.SettingsRepository
import app.location.RussiaCountryDetector
import app.notify.awaitOnMain
import app.messaging.AdBanner
import app.torreza.RatePromptStore
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each call builds a new repository from new dependency objects over the same application
     * context.
     */
    private fun repository() = AdsUtilsRepositoryImpl(
        context,
        AdBanner(context),
        BannerAdLoader(context),
        SettingsRepository(context),
        GeneralDataStore(context),
        PermissionChecker(context),
        app.media2.SettingsRepository(PreferencesRepository(context), RatePromptStore(context), RussiaCountryDetector(context)),
        ActivityTracker(context),
    )

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun freeUserGetsNoInterstitialAndItIsDueEveryTwentiethSave() = runBlocking {
        val ads = repository()
        val loaded = mutableListOf<Any>()

        // The load hops to the main thread, which this thread drives.
        val load = GlobalScope.launch(Dispatchers.IO) { ads.loadStatuses { loaded += it } }
        load.awaitOnMain()
        // Runs whatever main-thread work the load left queued before its completion is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, load.isCompleted)
        assertEquals(emptyList<Any>(), loaded)

        // 20 launches between interstitials until a setting says otherwise.
        val due = (1..40).map {
            // Each pass calls refresh once and keeps the first value savedFlow then emits, so due
            // holds 40 flags in call order.
            ads.refresh()
            ads.savedFlow.first()
        }
        // withIndex counts from zero, so index 19 becomes pass 20 and index 39 pass 40, and only
        // those two flags may be true.
        assertEquals(listOf(20, 40), due.withIndex().filter { it.value }.map { it.index + 1 })
    }

    @Test
    fun aYandexInterstitialGoesOnOnceWhenDismissedAfterAClickOrWhenItFailsToShow() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listeners = mutableListOf<InterstitialAdEventListener>()
        // An InterstitialAd whose show does nothing and which keeps every listener set on it, in
        // order, so the test fires the ad's events by hand.
        val ad = object : InterstitialAd {
            override fun setAdEventListener(listener: InterstitialAdEventListener) { listeners += listener }
            override fun show(activity: Activity) {}
        }
        val ads = repository()
        var shown = 0
        ads.shareStatus(ad, activity) { shown++ }
        // Two calls register two listeners: index 0 belongs to the first call and index 1 to the
        // second, each with the same counting callback.
        ads.shareStatus(ad, activity) { shown++ }

        listeners[0].onAdClicked()
        listeners[0].onAdDismissed()
        assertEquals(1, shown)
        // A failure to show on the second ad also counts as going on, raising the count to 2.
        listeners[1].onAdFailedToShow(AdError("not ready"))
        assertEquals(2, shown)
    }
}
