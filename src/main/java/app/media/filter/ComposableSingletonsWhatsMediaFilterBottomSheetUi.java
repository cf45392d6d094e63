/*
 * Supplies two composable label lambdas for a media filter bottom sheet, each created once in the
 * static initializer and exposed through a getter. Both render one Text whose string comes from a
 * StringRes resource and whose style is the theme typography entry c(). They differ only in the
 * resource and the lambda key, and neither reads its b4_2 receiver.
 */
package app.media.filter;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.resources.StringRes;

public final class ComposableSingletonsWhatsMediaFilterBottomSheetUi {
    public static final ComposableSingletonsWhatsMediaFilterBottomSheetUi INSTANCE = new ComposableSingletonsWhatsMediaFilterBottomSheetUi();
    /**
     * Key 671420962 matches the key passed to ComposerKt.n inside primaryLabel; the two lambdas
     * use distinct keys.
     */
    public static Function3 primaryLabelLambda = ComposableLambdaKt.c(671420962, false,
            (Function3<b4_2, Composer, Integer, Unit>) ComposableSingletonsWhatsMediaFilterBottomSheetUi::primaryLabel);
    /**
     * Same construction for the secondary label, keyed -1509286887.
     */
    public static Function3 secondaryLabelLambda = ComposableLambdaKt.c(-1509286887, false,
            (Function3<b4_2, Composer, Integer, Unit>) ComposableSingletonsWhatsMediaFilterBottomSheetUi::secondaryLabel);

    public static Unit primaryLabel(b4_2 scope, Composer composer, int changed) {
        // Only changed values whose bits under 0x11 equal 16 skip the Text: 17 renders, 16 calls
        // N() instead.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(671420962, changed, -1,
                        "com.taldelia.nobluetick.features.whatappMedia.ui.ComposableSingletons$WhatsMediaFilterBottomSheetUIKt.lambda$671420962.<anonymous> (WhatsMediaFilterBottomSheetUI.kt:138)");
            }
            // The resource string is read within composition on each pass; every other Text
            // argument is left null, zero or false apart from the style.
            TextKt.h(StringResources_androidKt.a(StringRes.filterSheetPrimaryLabel, composer, 0), null, 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.e(composer, MaterialTheme.$stable).c(), composer, 0, 0, 131070);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit secondaryLabel(b4_2 scope, Composer composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1509286887, changed, -1,
                        "com.taldelia.nobluetick.features.whatappMedia.ui.ComposableSingletons$WhatsMediaFilterBottomSheetUIKt.lambda$-1509286887.<anonymous> (WhatsMediaFilterBottomSheetUI.kt:166)");
            }
            // Identical to primaryLabel except for StringRes.filterSheetSecondaryLabel and the
            // key.
            TextKt.h(StringResources_androidKt.a(StringRes.filterSheetSecondaryLabel, composer, 0), null, 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.e(composer, MaterialTheme.$stable).c(), composer, 0, 0, 131070);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getSecondaryLabelLambda() {
        return secondaryLabelLambda;
    }

    public final Function3 getPrimaryLabelLambda() {
        return primaryLabelLambda;
    }
}
