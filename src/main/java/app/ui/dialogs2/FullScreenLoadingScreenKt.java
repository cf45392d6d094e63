/*
 * Shows a loading dialog. FullLoadingScreen passes onDismissRequest to a_2.a, with
 * FullScreenLoadingComposables' indicator as content and null as the second argument. It then
 * registers a restart lambda so the composer can re-run it with the same callback.
 */
package app.ui.dialogs2;

import f4.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

public abstract class FullScreenLoadingScreenKt {
    /**
     * This re-entry point sets bit 0 with $changed | 1 before calling w3_2.a. The trailing int is
     * ignored.
     */
    public static Unit restartFullLoadingScreen(Function0 function0, int $changed, t_2 $composer, int it) {
        FullLoadingScreen(function0, $composer, w3_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    public static final void FullLoadingScreen(Function0 onDismissRequest, t_2 $composer, final int $changed) {
        onDismissRequest.getClass();
        t_2 $composer2 = $composer.h(1368336837);
        int $dirty = $changed;
        // Only bits 1-2 are used here: the slot becomes 4 if G returns true and 2 otherwise. With
        // $changed = 0, G is always called.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.G(onDismissRequest) ? 4 : 2;
        }
        if ($composer2.p(($dirty & 3) != 2, $dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(1368336837, $dirty, -1, "com.taldelia.nobluetick.screens.dialogs.FullLoadingScreen (FullScreenLoadingScreen.kt:8)");
            }
            // $dirty & 14 forwards the callback slot unchanged. Mask 2 marks the null second
            // argument as defaulted.
            a_2.a(onDismissRequest, null, FullScreenLoadingComposables.INSTANCE.getLoadingIndicator(), $composer2, $dirty & 14 | 0x180, 2);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer2.N();
        }
        // k() may return null. The restart lambda reuses onDismissRequest and the original
        // $changed, not $dirty.
        s4_2 endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer, changed) -> restartFullLoadingScreen(onDismissRequest, $changed, composer, changed));
        }
    }
}
