/*
 * Holds one composable lambda that draws a zoom slider's thumb. It is built once in the static
 * initializer with key 886967505 and read back through getThumbLambda. The lambda wraps thumb,
 * which ignores its receiver and emits a single themed Spacer.
 */
package app.media.filter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import i1.xa_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsFloatingZoomSliderUi {
    public static final ComposableSingletonsFloatingZoomSliderUi INSTANCE = new ComposableSingletonsFloatingZoomSliderUi();
    /**
     * Created when the class loads; every call to getThumbLambda returns this same instance.
     */
    public static Function3 thumbLambda = ComposableLambdaKt.c(886967505, false,
            (Function3<xa_2, Composer, Integer, Unit>) ComposableSingletonsFloatingZoomSliderUi::thumb);

    // Draws the slider thumb as a 24dp circle.
    public static Unit thumb(xa_2 receiver, Composer composer, int changed) {
        // Mask 0x11 tests bits 0 and 4; only the masked value 16 sends control to N() and draws
        // nothing, so 17 draws and 16 does not.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(886967505, changed, -1,
                        "com.taldelia.nobluetick.features.whatappMedia.ui.ComposableSingletons$FloatingZoomSliderUIKt.lambda$886967505.<anonymous> (FloatingZoomSliderUI.kt:112)");
            }
            // The Spacer's background uses colour O() from the theme colour scheme and the shape
            // from RoundedCornerShapeKt.e(), applied over the SizeKt.r sizing.
            SpacerKt.b(BackgroundKt.c(SizeKt.r(Modifier.Companion, Dp.h(24)),
                    MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).O(), RoundedCornerShapeKt.e()), composer, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getThumbLambda() {
        return thumbLambda;
    }
}
