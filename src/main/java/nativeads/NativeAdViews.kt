/*
 * Displays an AdMob native ad inside Compose. NativeAdContent reads five theme colours as ARGB
 * ints and lets AndroidView call inflateNativeAdView, which inflates the layout, fills and
 * registers the asset views, binds the ad, hides the advertiser view and re-anchors the button.
 * JvmName lets Java callers reach these top-level functions on a class named NativeAdViews.
 */
@file:JvmName("NativeAdViews")

package nativeads

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import admedia.NativeAdMediaBinder
import app.media5.FileShareHelper
import app.media5.ViewExtensionsKt
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.taldelia.nobluetick.R

/**
 * Shows an AdMob native ad through the inflated ad layout in a card with a faint border and
 * rounded corners. The view sits in a group keyed by the ad and the theme colours, so a change to
 * either builds it again; an existing view is not updated.
 */
@Composable
fun NativeAdContent(unifiedNativeAd: NativeAd) {
    val colorScheme = MaterialTheme.colorScheme
    val onPrimaryArgb = colorScheme.onPrimary.toArgb()
    val primaryArgb = colorScheme.primary.toArgb()
    val surfaceArgb = colorScheme.surface.toArgb()
    val outlineArgb = colorScheme.outline.toArgb()
    // By position, onPrimary becomes the view background, primary the headline and body text,
    // outline the button text, and surface the button background.
    val factory = remember(onPrimaryArgb, primaryArgb, unifiedNativeAd, outlineArgb, surfaceArgb) {
        { context: Context ->
            inflateNativeAdView(onPrimaryArgb, unifiedNativeAd, primaryArgb, outlineArgb, surfaceArgb, context)
        }
    }
    // AndroidView calls its factory only when it enters the composition, and update does nothing,
    // so this key makes a new ad or colour discard the old view and inflate a fresh one.
    key(onPrimaryArgb, primaryArgb, unifiedNativeAd, outlineArgb, surfaceArgb) {
        // Padding comes first, so the 8 dp of vertical space lies outside the border; the clip
        // comes after the border, so it rounds the ad view and not the border.
        AndroidView(
            factory = factory,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .border(0.5.dp, colorScheme.surface.copy(alpha = 0.5f))
                .clip(RoundedCornerShape(8.dp)),
            update = {},
        )
    }
}

/**
 * Inflates the ad layout, fills its views from the ad and registers them with the NativeAdView.
 * The argument order here differs from the names used at the call site.
 */
fun inflateNativeAdView(
    onPrimary: Int,
    unifiedNativeAd: NativeAd,
    color: Int,
    outline: Int,
    primary: Int,
    context: Context,
): NativeAdView {
    // The layout's root must be a NativeAdView for this cast; it is inflated without a parent and
    // left for AndroidView to attach.
    val nativeAdView = View.inflate(context, R.layout.app_native_ad_layout, null) as NativeAdView
    nativeAdView.setBackgroundColor(onPrimary)

    // The ad label is black on yellow.
    val labelTextView = nativeAdView.findViewById<TextView>(R.id.adLabel)!!
    labelTextView.background = FileShareHelper.createRoundedBackground(context, R.drawable.rounded_background, 10f, -256)
    labelTextView.setTextColor(-16777216)

    // Every lookup here ends in !!, so the layout must contain each id used, or the call throws.
    val headlineTextView = nativeAdView.findViewById<TextView>(R.id.adHeadline)!!
    headlineTextView.setTextColor(color)
    headlineTextView.text = unifiedNativeAd.headline
    // Registering the filled view tells the ad SDK which view shows the headline.
    nativeAdView.setHeadlineView(headlineTextView)

    val bodyTextView = nativeAdView.findViewById<TextView>(R.id.adBody)!!
    bodyTextView.setTextColor(color)
    bodyTextView.text = unifiedNativeAd.body
    nativeAdView.setBodyView(bodyTextView)

    NativeAdMediaBinder.bindMedia(nativeAdView, R.id.adImage, unifiedNativeAd)

    val callToActionButton = nativeAdView.findViewById<Button>(R.id.adCallToAction)!!
    callToActionButton.setTextColor(outline)
    callToActionButton.text = unifiedNativeAd.callToAction
    callToActionButton.background = FileShareHelper.createRoundedBackground(context, R.drawable.rounded_background, 10f, primary)
    // Raw pixels, not dp.
    callToActionButton.setPadding(16, 0, 16, 0)
    nativeAdView.setCallToActionView(callToActionButton)

    // A missing rating hides the bar, so it takes no space.
    val rating = nativeAdView.findViewById<RatingBar>(R.id.adRating)!!
    val starRating = unifiedNativeAd.starRating
    if (starRating == null) {
        rating.visibility = View.GONE
    } else {
        // starRating is a Double and is narrowed to Float here; when a rating is present, the bar
        // keeps the visibility the layout gives it.
        rating.rating = starRating.toFloat()
    }
    // Set after every asset view is registered and filled.
    nativeAdView.setNativeAd(unifiedNativeAd)

    // The advertiser view is always hidden and is never filled.
    nativeAdView.findViewById<Button>(R.id.adAdvertiser)!!.visibility = View.GONE

    // Pins the call-to-action button to the start of the main container, keeping the constraints
    // of the layout.
    val constraintLayout = nativeAdView.findViewById<ConstraintLayout>(R.id.llMainContainer)!!
    val constraintSet = ConstraintSet()
    // clone copies every child's current constraints, so applying the set changes only the
    // button's start edge.
    constraintSet.clone(constraintLayout)
    constraintSet.connect(callToActionButton.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START)
    constraintSet.applyTo(constraintLayout)
    // This runs after applyTo so the margin set here is not replaced when the set rewrites the
    // button's layout params.
    ViewExtensionsKt.setMargins(callToActionButton, context, 0, null, null, null)

    return nativeAdView
}
