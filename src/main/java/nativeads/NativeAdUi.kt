/*
 * Renders a Yandex native ad inside a Compose card whose colors follow the current Material 3
 * color scheme. NativeAdBanner wraps the content in a rounded, bordered Surface, and
 * renderBannerContent hosts a NativeBannerView through AndroidView. createBannerView builds that
 * view, applies the appearance from createAppearance and then binds the ad. The view is rebuilt
 * whenever the color scheme or the ad changes, so a theme switch repaints the template.
 */
package nativeads

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.media5.isLegacyMode
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.template.HorizontalOffset
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import com.yandex.mobile.ads.nativeads.template.SizeConstraint
import com.yandex.mobile.ads.nativeads.template.appearance.BannerAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.ButtonAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.ImageAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.RatingAppearance
import com.yandex.mobile.ads.nativeads.template.appearance.TextAppearance

@Composable
fun NativeAdBanner(
    ad: NativeAd,
    modifier: Modifier = Modifier,
) {
    // LaunchedEffect(Unit) runs once when the banner enters composition, not on each
    // recomposition. It turns on the SDK's debug error indicator only when isLegacyMode returns
    // true, and nothing here turns it off again.
    LaunchedEffect(Unit) {
        if (isLegacyMode())
            MobileAds.enableDebugErrorIndicator(true)
    }
    // Read once per composition, so the Surface border and the ad template use the same scheme.
    val colorScheme = MaterialTheme.colorScheme
    // A zero tonal elevation keeps the surface color from being tinted by elevation, while the
    // hairline primary border and a 1dp shadow set the card apart.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        color = colorScheme.surface,
        border = BorderStroke(
            width = Dp.Hairline,
            color = colorScheme.primary
        ),
        tonalElevation = 0.dp,
        shadowElevation = 1.dp
    ) {
        renderBannerContent(
            colorScheme = colorScheme,
            ad = ad
        )
    }
}

@Composable
private fun renderBannerContent(
    colorScheme: ColorScheme,
    ad: NativeAd
) {
    // Keyed on the scheme and the ad, so recompositions reuse the same factory lambda until one of
    // them changes.
    val viewFactory = remember(colorScheme, ad) {
        { context: Context ->
            createBannerView(colorScheme, ad, context)
        }
    }

    // AndroidView calls its factory only once per instance. key(colorScheme, ad) throws away the
    // old view and builds a new one when either value changes; without it, the first themed view
    // would be kept.
    key(colorScheme, ad) {
        AndroidView(
            factory = viewFactory,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
        )
    }
}

private fun createBannerView(
    colorScheme: ColorScheme,
    ad: NativeAd,
    context: Context
): NativeBannerView {
    // Styling is set before setAd binds the ad, so the view is fully configured by the time the ad
    // is attached.
    return NativeBannerView(context).apply {
        applyAppearance(createAppearance(colorScheme))
        setAd(ad)
    }
}

/**
 * Maps color-scheme roles onto the template: title and call-to-action text at size 14, body and
 * age text at 12. The call-to-action button is filled with primary, using secondary for its
 * pressed state and border. The age label stays fixed gray whatever the theme. The image width is
 * fixed at 60. The banner's own border is transparent with zero width and zero horizontal padding,
 * so the outer Surface and the 8dp padding provide the frame.
 */
private fun createAppearance(colorScheme: ColorScheme): NativeTemplateAppearance {
    return NativeTemplateAppearance.Builder()
        .withTitleAppearance(
            TextAppearance.Builder()
                .setTextColor(colorScheme.onSurface.toArgb())
                .setTextSize(14f)
                .build()
        )
        .withBodyAppearance(
            TextAppearance.Builder()
                .setTextColor(colorScheme.onSurfaceVariant.toArgb())
                .setTextSize(12f)
                .build()
        )
        .withCallToActionAppearance(
            ButtonAppearance.Builder()
                .setTextAppearance(
                    TextAppearance.Builder()
                        .setTextColor(colorScheme.onPrimary.toArgb())
                        .setTextSize(14f)
                        .build()
                )
                .setNormalColor(colorScheme.primary.toArgb())
                .setPressedColor(colorScheme.secondary.toArgb())
                .setBorderColor(colorScheme.secondary.toArgb())
                .setBorderWidth(1f)
                .build()
        )
        .withRatingAppearance(
            RatingAppearance.Builder()
                .setProgressStarColor(colorScheme.primary.toArgb())
                .build()
        )
        .withAgeAppearance(
            TextAppearance.Builder()
                .setTextColor(Color.GRAY)
                .setTextSize(12f)
                .build()
        )
        .withImageAppearance(
            ImageAppearance.Builder()
                .setWidthConstraint(
                    SizeConstraint(
                        SizeConstraint.SizeConstraintType.FIXED,
                        60f
                    )
                )
                .build()
        )
        .withBannerAppearance(
            BannerAppearance.Builder()
                .setBorderColor(Color.TRANSPARENT)
                .setBorderWidth(0f)
                .setContentPadding(
                    HorizontalOffset(
                        0f,
                        0f
                    )
                )
                .build()
        )
        .build()
}
