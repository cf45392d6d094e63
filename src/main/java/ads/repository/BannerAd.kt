/*
 * Wraps a banner from either ad network and exposes its view through the shared view property, so
 * layout code can treat both kinds alike.
 */
package ads.repository

import android.view.View
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.BannerAdView

sealed class BannerAd(val view: View) {
        data class AdmobBanner(val ad: AdView) : BannerAd(ad)
        data class YandexBanner(val ad: BannerAdView) : BannerAd(ad)
    }
