/*
 * Shows a Google Mobile Ads native ad in a Compose screen by hosting an inflated NativeAdView
 * through AndroidView. NativeAdContent reads four theme colours, builds a bordered, clipped
 * modifier and remembers a view factory keyed on the ad and those colours. The factory,
 * inflateNativeAdView, fills the asset views from the ad and registers them with the NativeAdView.
 * recomposeNativeAdContent is the restart entry Compose uses to run NativeAdContent again, and
 * onNativeAdViewUpdate is the update callback.
 */
package nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ads.R;

import app.media5.FileShareHelper;
import app.media5.ViewExtensionsKt;

import unit.Dp;

import ui.Modifier;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import draw.ClipKt;

import foundation.BorderKt;

import material.MaterialTheme;

import graphics.Color;
import graphics.ColorKt;

import layout.PaddingKt;

import admedia.NativeAdMediaBinder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;

import shape.RoundedCornerShapeKt;

import viewinterop.AndroidView_androidKt;

public abstract class NativeAdViews {

    /**
     * Reruns the composable with the original changed bits plus the low bit (value 1), which is
     * the force flag, so the body runs even if the ad compares equal.
     */
    public static Unit recomposeNativeAdContent(NativeAd unifiedNativeAd, int changed, Composer composer, int changedFlags) {
        NativeAdContent(unifiedNativeAd, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void NativeAdContent(NativeAd unifiedNativeAd, Composer composer, int changed) {
        int changedFlags = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1665068655);
        // When the caller supplied no state for the ad (changed & 6 is 0), the composer compares
        // the ad with its last value and records 4 for different or 2 for same; for example,
        // changed 0 with a new ad gives changedFlags 4.
        if ((changed & 6) == 0) {
            changedFlags |= startRestartGroup.changed(unifiedNativeAd) ? 4 : 2;
        }
        // The body is skipped only when the low two bits are exactly 2, meaning the ad is the same
        // and not forced. For example, 2 skips to the group end, while 3 (same plus force) or 4
        // (different) runs.
        if (startRestartGroup.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1665068655, changedFlags, -1, "com.taldelia.nobluetick.ads.ui.AdMobNativeAdUiImplementation (AdMobNativeAdUiImplementation.kt:33)");
            }
            int onPrimaryArgb = ColorKt.toArgb(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getOnPrimary());
            int primaryArgb = ColorKt.toArgb(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getPrimary());
            int surfaceArgb = ColorKt.toArgb(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getSurface());
            int outlineArgb = ColorKt.toArgb(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getOutline());
            Modifier.Companion companion = Modifier.Companion;
            float dp = 8;
            // Applied in this order: 8dp vertical padding (mask 1 leaves horizontal at its
            // default), then a 0.5dp border in the surface colour at half alpha, then clipping to
            // 8dp rounded corners.
            Modifier modifier = ClipKt.clip(BorderKt.border(PaddingKt.padding(companion, 0.0F, Dp.constructorImpl(dp), 1, (Object) null), Dp.constructorImpl((float) 0.5), Color.copy(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getSurface(), 0.5f, 0.0f, 0.0f, 0.0f, 14, (Object) null), null, 4, (Object) null), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(dp)));

            // The non-short-circuit | makes every changed call run, so each of the five values
            // keeps its slot on every pass. Any change, or the empty slot on first composition,
            // stores a new factory that captures the current values.
            boolean changedInputs = startRestartGroup.changed(onPrimaryArgb) | startRestartGroup.changed(primaryArgb) | startRestartGroup.changed(unifiedNativeAd) | startRestartGroup.changed(outlineArgb) | startRestartGroup.changed(surfaceArgb);
            Object rememberedFactory = startRestartGroup.rememberedValue();
            if ((changedInputs) || rememberedFactory == Composer.Companion.getEmpty()) {
                Function1 newFactory = (Function1<Context, NativeAdView>) (Function1<Context, NativeAdView>) context -> inflateNativeAdView(onPrimaryArgb, unifiedNativeAd, primaryArgb, outlineArgb, surfaceArgb, context);
                startRestartGroup.updateRememberedValue(newFactory);
                rememberedFactory = newFactory;
            }
            Function1 factory = (Function1) rememberedFactory;

            Object rememberedUpdate = startRestartGroup.rememberedValue();
            if (rememberedUpdate == Composer.Companion.getEmpty()) {
                Function1 newUpdate = (Function1<NativeAdView, Unit>) (Function1<NativeAdView, Unit>) view -> onNativeAdViewUpdate(view);
                startRestartGroup.updateRememberedValue(newUpdate);
                rememberedUpdate = newUpdate;
            }

            // AndroidView calls the factory only when it creates the view and its update lambda does
            // nothing, so it sits in a group keyed by the ad and colours; a change recreates the view.
            startRestartGroup.startMovableGroup(-1665068654, Arrays.asList(unifiedNativeAd, onPrimaryArgb, primaryArgb, outlineArgb, surfaceArgb));
            AndroidView_androidKt.AndroidView(factory, modifier, (Function1) rememberedUpdate, startRestartGroup, 384, 0);
            startRestartGroup.endMovableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this pass read observable state; the lambda
        // lets Compose rerun just this composable with the same ad.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (Function2<? super Composer, ? super Integer, Unit>) (composer2, i) -> recomposeNativeAdContent(unifiedNativeAd, changed, composer2, i));
        }
    }

    /**
     * Traced from NativeAdContent, onPrimary receives the theme onPrimary colour, color the
     * primary colour, outline the outline colour and primary the surface colour. So the surface
     * colour fills the button and the outline colour is its text colour.
     */
    public static final NativeAdView inflateNativeAdView(int onPrimary, NativeAd unifiedNativeAd, int color, int outline, int primary, Context context) {
        // The view is inflated with no parent so the layout's root is returned; the cast fails
        // with ClassCastException unless that root is a NativeAdView.
        View inflate = View.inflate(context, R.layout.app_native_ad_layout, (ViewGroup) null);
        NativeAdView nativeAdView = (NativeAdView) inflate;

        nativeAdView.setBackgroundColor(onPrimary);

        TextView labelTextView = (TextView) nativeAdView.findViewById(R.id.adLabel);
        labelTextView.setBackground(FileShareHelper.createBackground(context, R.drawable.rounded_background, 10.0f, -256));
        labelTextView.setTextColor(-16777216);

        TextView headlineTextView = (TextView) nativeAdView.findViewById(R.id.adHeadline);
        headlineTextView.setTextColor(color);
        headlineTextView.setText(unifiedNativeAd.getHeadline());
        nativeAdView.setHeadlineView(headlineTextView);

        TextView bodyTextView = (TextView) nativeAdView.findViewById(R.id.adBody);
        bodyTextView.setTextColor(color);
        bodyTextView.setText(unifiedNativeAd.getBody());
        nativeAdView.setBodyView(bodyTextView);

        NativeAdMediaBinder.instance.bindMedia(nativeAdView, R.id.adImage, unifiedNativeAd);

        Button callToActionButton = (Button) nativeAdView.findViewById(R.id.adCallToAction);
        callToActionButton.setTextColor(outline);
        callToActionButton.setText(unifiedNativeAd.getCallToAction());
        callToActionButton.setBackground(FileShareHelper.createBackground(context, R.drawable.rounded_background, 10.0f, primary));
        callToActionButton.setPadding(16, 0, 16, 0);
        nativeAdView.setCallToActionView(callToActionButton);

        RatingBar rating = (RatingBar) nativeAdView.findViewById(R.id.adRating);
        final Double starRating = unifiedNativeAd.getStarRating();
        consumeAction(() -> formatStarRating(starRating));
        // getStarRating can return null; the bar is then removed from layout (8 is GONE),
        // otherwise the Double is narrowed to the float the RatingBar takes.
        if (starRating == null) {
            rating.setVisibility(8);
        } else {
            rating.setRating((float) starRating.doubleValue());
        }
        // setNativeAd is called after the headline, body and call-to-action views are registered,
        // so they are tied to this ad.
        nativeAdView.setNativeAd(unifiedNativeAd);

        ((Button) nativeAdView.findViewById(R.id.adAdvertiser)).setVisibility(8);

        // Anchor the call-to-action button to the start of the main container.
        ConstraintLayout constraintLayout = nativeAdView.findViewById(R.id.llMainContainer);
        // Cloning keeps the container's existing constraints, so applying the set back changes
        // only the button's start edge (6 is ConstraintSet.START).
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.connect(callToActionButton.getId(), 6, constraintLayout.getId(), 6);
        constraintSet.applyTo(constraintLayout);
        ViewExtensionsKt.setMargins(callToActionButton, context, 0, null, null, null, 28, null);

        return nativeAdView;
    }

    // Discards the lazily built message; nothing is evaluated.
    public static final void consumeAction(Function0<String> function0) {
    }

    public static final String formatStarRating(Double starRating) {
        return "star rating : " + starRating;
    }


    /**
     * This callback does nothing, so the view keeps what the factory set, and a new ad or new
     * colours reach it only through a new factory.
     */
    public static final Unit onNativeAdViewUpdate(NativeAdView it) {
        return Unit.INSTANCE;
    }
}
