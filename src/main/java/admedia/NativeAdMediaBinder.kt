/*
 * Binds the first image of a loaded native ad into an ImageView found inside the ad view.
 */
package admedia

import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows the native ad's main image in the image view of the ad layout and registers that view
 * with the NativeAdView as the ad's image asset.
 */
object NativeAdMediaBinder {
    fun bindMedia(nativeAdView: NativeAdView, imageViewId: Int, ad: NativeAd) {
        // Throws if the layout lacks the id; an ad with no images sets a null drawable, which
        // clears the view.
        val imageView = nativeAdView.findViewById<ImageView>(imageViewId)!!
        imageView.setImageDrawable(ad.images.firstOrNull()?.drawable)
        nativeAdView.setImageView(imageView)
    }
}
