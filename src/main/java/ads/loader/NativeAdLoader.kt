/*
 * Holds at most one native ad: each load result destroys the previous ad before replacing it.
 */
package ads.loader

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads AdMob native ads and keeps the last one loaded until clear destroys it.
 */
object NativeAdLoader {
    private var nativeAd: NativeAd? = null

    /**
     * Only successful loads call onLoaded. The loaded ad stays owned here, so a caller must stop
     * using it after the next load or after clear.
     */
    fun loadNativeAd(context: Context, adUnitId: String, onLoaded: (NativeAd) -> Unit) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                nativeAd?.destroy()
                nativeAd = ad
                onLoaded(ad)
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun clear() {
        nativeAd?.destroy()
        nativeAd = null
    }
}
