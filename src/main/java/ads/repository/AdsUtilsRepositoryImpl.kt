/*
 * Implements StatusActions as the app's ad layer. It provides a Compose banner slot, a flow that
 * lazily loads a native ad into ValueStateStore, interstitial loading and showing, native ad
 * rendering, and consent hand-off to the Unity and InMobi SDKs. Every load or show path first
 * calls gdprConsentProvider.refresh(), and a false result requests nothing. Otherwise
 * gdprConsentProvider.clear() chooses between the Yandex-backed loaders and the Google loaders.
 * The IO lookup hops back to Dispatchers.Main.immediate before any loader runs, so SDK calls start
 * on the main thread.
 */
package ads.repository

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import app.data.StatusActions
import app.datastore.SettingsRepository
import app.messaging.AdBanner
import app.navigation.AppDestination
import app.nav.LocalNavController
import app.state.ResultStateStore
import app.state.ValueStateStore
import ads2.ActivityTracker
import ads2.BannerAdLoader
import ads2.PermissionChecker
import ads.loader.NativeAdLoader
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import com.inmobi.sdk.InMobiSdk
import com.unity3d.ads.metadata.MetaData
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import pj.ConsentManager
import data.store.MediaDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nativeads.NativeAdContent
import nativeads.NativeAdBanner
import org.json.JSONException
import org.json.JSONObject
import ads.AdUnitIds
import ads.InterstitialAdManager

internal class AdsUtilsRepositoryImpl(

    private val context: Context,
    private val bannerLoader: AdBanner,
    private val bannerAdManager: BannerAdLoader,
    private val consentChecker: SettingsRepository,
    private val dataStore: GeneralDataStore,
    private val interstitialAdManager: PermissionChecker,
    private val gdprConsentProvider: MediaDao,
    private val nativeAdManager: ActivityTracker,

    ) : StatusActions {

    /**
     * Returns a new lambda on each read, and each call renders HomeBannerAd with the caller's
     * modifier.
     */
    override val contentSlot: @Composable (Modifier) -> Unit
        get() = { modifier -> HomeBannerAd(modifier) }

    @Composable
    private fun HomeBannerAd(modifier: Modifier) {
        // Remembered so the loaded banner survives recomposition. Once it is non-null it stops
        // further requests and drives the fade-in.
        val adView = remember { mutableStateOf<BannerAd?>(null) }

        val isInitialized by AdsInitializer.initializedFlow().collectAsStateWithLifecycle()
        // Treated as false until the flow first emits, so no banner request is made before then.
        val isGdpr by gdprConsentProvider.observeAll().collectAsStateWithLifecycle(initialValue = false)
        val navController = LocalNavController.current
        val backStackEntry by navController.currentBackStackEntryAsState()
        // Recomputed only when the back-stack entry changes. A null entry or destination counts as
        // hidden, so nothing shows before navigation has a destination.
        val hideBanner by remember(backStackEntry) { derivedStateOf { backStackEntry.isBannerHidden() } }

        // Restarts whenever the initialization flag, the consent flag or the loaded view changes.
        // A restart cancels any pending delay below.
        LaunchedEffect(isInitialized, isGdpr, adView.value) {
            // Skips the request if a banner already exists, or while the consent flag is false.
            if (adView.value != null || !isGdpr) return@LaunchedEffect

            if (isInitialized) {
                requestAdWithConsent { ad -> adView.value = ad }
            } else {
                // ads are not initialized yet, wait before requesting
                delay(10_000)
                requestAdWithConsent { ad ->
                    adView.value = ad
                }
            }
        }

        // Fades from 0 to 1 when a banner arrives. While none is loaded, the container is laid out
        // but fully transparent.
        val alpha by animateFloatAsState(
            targetValue = if (adView.value != null) 1f else 0f,
            label = ""
        )

        // When hidden, the AndroidView leaves composition, and a new FrameLayout is created when
        // it returns.
        if (!hideBanner) {
            AndroidView(
                factory = { ctx -> FrameLayout(ctx) },
                modifier = modifier.alpha(alpha),
                update = { container ->
                    adView.value?.let {
                        // Clears the container first so repeated update passes don't add the same
                        // view twice.
                        container.removeAllViews()

                        // detach the ad view from its previous parent
                        it.view.parent?.let { parent ->
                            (parent as? ViewGroup)?.removeAllViews()
                        }
                        // addView throws if the child still has a parent, which happens when the
                        // banner was attached to a container from an earlier composition. That is
                        // why the view is detached above.
                        container.addView(it.view)
                    }
                }
            )
        }

    }

    /**
     * Built once per instance. The second combined value is the initialization flag. When it is
     * true and the store is empty, the transform runs initAds and emits its Unit result. Otherwise
     * it passes the stored ad through.
     */
    override val statusesFlow: Flow<*> by lazy {
        combine(
            ValueStateStore.INSTANCE.state,
            AdsInitializer.initializedFlow()
        ) { status, consentGiven ->
            if (consentGiven && status == null) {
                initAds()
            } else status
        }
    }

    /**
     * Example: 3 launches and 6 saves gives true, and 3 launches and 4 saves gives false. The
     * launches > 0 check runs first, so the modulo never divides by zero.
     */
    override val savedFlow: Flow<Boolean>
        get() = consentChecker.launchesFlow
            .combine(dataStore.saveCount()) { launches, saves ->
                launches > 0 && saves > 0 && saves % launches == 0
            }

    /**
     * Bumps the save counter that savedFlow compares against launches.
     */
    override suspend fun refresh() {
        dataStore.updateSaveCount()
    }

    override fun select(status: ConsentManager) {
        // Either kind of consent counts. The same boolean is written to both MetaData keys, and
        // commit() applies them.
        val hasGlobalConsent = status.hasGdprConsent() || status.hasPersonalizedConsent()

        val metaData = MetaData(context)
        metaData.set("gdpr.consent", hasGlobalConsent)
        metaData.set("privacy.consent", hasGlobalConsent)
        metaData.commit()
    }

    override fun deselect(status: ConsentManager) {
        val consentObject = JSONObject()
        // If put throws, the exception is only printed and InMobi is not updated. Without GDPR
        // consent, the object is sent with no entries.
        try {
            if (status.hasGdprConsent()) {
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
                consentObject.put("", "1")
            }
            InMobiSdk.updateGDPRConsent(consentObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun clearSelection() {
        // Empties the native ad store so statusesFlow sees a null status again. The result store
        // and NativeAdLoader are cleared alongside it.
        ValueStateStore.INSTANCE.clearState()
        NativeAdLoader.clear()
        ResultStateStore.INSTANCE.clearState()
    }

    /**
     * onAdLoaded is called from a loader callback, possibly after this function has returned. On
     * the InterstitialAdManager path the failure callback is empty, so a failed load never calls
     * onAdLoaded.
     */
    override suspend fun loadStatuses(onAdLoaded: (Any) -> Unit) {
        if (!gdprConsentProvider.refresh()) return

        withContext(Dispatchers.IO) {
            val isGdprUser = gdprConsentProvider.clear()

            withContext(Dispatchers.Main.immediate) {
                if (isGdprUser) {
                    interstitialAdManager.loadInterstitial { ad ->
                        onAdLoaded(ad)
                    }
                } else {
                    InterstitialAdManager.instance.loadInterstitial(context, { ad ->
                        onAdLoaded(ad)

                    }, {})
                }
            }
        }
    }

    /**
     * The runtime type of item picks the show path. Any other type, or a false refresh() result,
     * returns without calling onShown.
     */
    override suspend fun shareStatus(item: Any, activity: Activity, onShown: () -> Unit) {
        if (gdprConsentProvider.refresh()) {
            when (item) {
                is InterstitialAd -> {
                    InterstitialAdManager.instance.showInterstitial(item, activity) { onShown() }
                }

                is com.yandex.mobile.ads.interstitial.InterstitialAd -> {
                    item.setAdEventListener(object : InterstitialAdEventListener {
                        override fun onAdClicked() {

                        }

                        // onShown fires on dismissal or on a failed show, so the caller continues
                        // in either case.
                        override fun onAdDismissed() {
                            onShown()
                        }

                        override fun onAdImpression(impressionData: ImpressionData?) {

                        }

                        override fun onAdFailedToShow(adError: AdError) {
                            onShown()
                        }

                        override fun onAdShown() {

                        }
                    })
                    // The listener is set before show so no dismissal event is missed.
                    item.show(activity)
                }

                else -> {}

            }
        }
    }

    @Composable
    override fun renderItem(modifier: Modifier, ad: Any?) {
        // Renders nothing for null or unknown types. The Google NativeAd path does not apply the
        // modifier.
        when (ad) {
            is NativeAd -> {
                NativeAdContent(ad)
            }

            is com.yandex.mobile.ads.nativeads.NativeAd -> {
                NativeAdBanner(ad, modifier)
            }
        }
    }

    override fun onBackPressed() {
        // Starts SDK initialization with an empty completion callback.
        AdsInitializer(context).initAds { }
    }

    private fun NavBackStackEntry?.isBannerHidden(): Boolean {
        // A null entry or destination is treated as hidden.
        return this?.destination?.let { AppDestination.hidesBanner(it) } ?: true

    }

    /**
     * Unlike the other loaders, this one also runs the refresh() check on Dispatchers.IO. Each
     * result is wrapped in a BannerAd variant so HomeBannerAd can read .view without knowing the
     * source.
     */
    private suspend fun requestAdWithConsent(onAdLoaded: (BannerAd) -> Unit) {

        withContext(Dispatchers.IO) {
            if (!gdprConsentProvider.refresh()) return@withContext

            val isGdprUser = gdprConsentProvider.clear()

            withContext(Dispatchers.Main.immediate) {
                if (isGdprUser) {
                    bannerAdManager.loadBanner { yandexBannerView ->
                        onAdLoaded(BannerAd.YandexBanner(yandexBannerView))
                    }
                } else {
                    bannerLoader.loadAd(
                        AdUnitIds.adUnitId.adUnitId, 1f, {},
                        { view ->
                            onAdLoaded(BannerAd.AdmobBanner(view))
                        },
                    )
                }
            }
        }
    }

    /**
     * Loads a native ad for initAds. The failure callback on the nativeAdManager path is empty, so
     * nothing is reported when a load fails.
     */
    private suspend fun requestAdAfterConsent(onAdLoaded: (Any) -> Unit) {
        if (!gdprConsentProvider.refresh()) return

        withContext(Dispatchers.IO) {
            val isGdprUser = gdprConsentProvider.clear()

            withContext(Dispatchers.Main.immediate) {
                if (isGdprUser) {
                    nativeAdManager.loadNativeAd({ ad ->
                        onAdLoaded(ad)
                    }, {})
                } else {
                    NativeAdLoader.loadNativeAd(context, "") { ad ->
                        onAdLoaded(ad)
                    }
                }
            }
        }
    }

    suspend fun initAds() {

        // Clears the store before loading so statusesFlow does not pass a stale ad through in the
        // meantime.
        ValueStateStore.INSTANCE.clearState()

        var isInitialized = false
        CoroutineScope(Dispatchers.Main).launch {
            AdsInitializer.initializedFlow().collectLatest {
                isInitialized = it
            }
        }

        // Writes the loaded ad back to ValueStateStore, which statusesFlow then emits as a
        // non-null status.
        requestAdAfterConsent {
            ValueStateStore.INSTANCE.setValue(it)
        }
    }

}
