/*
 * Holds one composable lambda, selectedIndicator, that takes a boolean. When the boolean is true
 * it draws a 4 dp dot in the theme's q() color; when it is false it draws nothing. The lambda is
 * built once in a static field with key -141397800, the same key its body passes to
 * traceEventStart, and is read through getSelectedIndicator.
 */
package fentalor.topbar;

import b4.Dp;

import c2.Modifier;

import e0.BackgroundKt;

import i1.MaterialTheme;

import k0.BoxKt;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.ComposerKt;
import m1.Composer;

import s0.RoundedCornerShapeKt;

import u1.ComposableLambdaKt;

/* Composable lambda singletons for the filter icon box. */
public final class FilterIconBoxComposables {
    public static final FilterIconBoxComposables INSTANCE = new FilterIconBoxComposables();

    public static Function3 selectedIndicator = ComposableLambdaKt.composableLambdaInstance(-141397800, false,
            (Function3<Boolean, Composer, Integer, Unit>) FilterIconBoxComposables::renderSelectedIndicator);

    public final Function3 getSelectedIndicator() {
        return selectedIndicator;
    }

    public static Unit renderSelectedIndicator(boolean it, Composer composer, int i) {
        // When the caller left the bits under mask 6 at zero, composer.a(it) decides the field: 4
        // is added if it returns true, 2 if it returns false.
        if ((i & 6) == 0) {
            i |= composer.a(it) ? 4 : 2;
        }
        // 19 is 1 + 2 + 16. A value such as i = 18 means composer.a(it) returned false, the 16 bit
        // is set and bit 0 is clear; it reaches composer.N() and draws nothing.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(-141397800, i, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.topbar.ComposableSingletons$FilterIconBoxKt.lambda$-141397800.<anonymous> (FilterIconBox.kt:61)");
            }
            if (it) {
                // Both branches call X with their own key and then Q, so the call structure
                // matches either way. Only this branch emits the Box.
                composer.X(981086470);
                // Small circular dot shown while the filter is selected
                BoxKt.Box(BackgroundKt.c(SizeKt.r(Modifier.Companion, Dp.h(4)), MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).q(), RoundedCornerShapeKt.e()), composer, 0);
                composer.Q();
            } else {
                composer.X(981305578);
                composer.Q();
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
