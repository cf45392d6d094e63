package app.config;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import m1.a6_2;
import m1.e0_2;
import m1.n5_2;
import m1.t_2;

public abstract class LandscapeConfigKt {
    /**
     * Compares with Configuration.ORIENTATION_LANDSCAPE, which is 2.
     */
    public static final boolean isLandscape(int orientation) {
        return orientation == 2;
    }

    /**
     * Reads the orientation from the current Configuration; the orientation is remembered alongside
     * the derived state, and the state is rebuilt whenever the orientation changes, so rotations
     * are reflected.
     */
    public static final a6_2 rememberIsLandscape(t_2 $composer, int $changed) {
        if (e0_2.j()) {
            e0_2.n(522436203, $changed, -1, "com.example.nobluetick.core.ui.rememberIsLandscape (IsLandscaopeConfig.kt:13)");
        }
        int orientation = ((Configuration) $composer.l(AndroidCompositionLocals_androidKt.c())).orientation;
        Object rememberedOrientation = $composer.E();
        boolean changed = !(rememberedOrientation instanceof Integer) || ((Integer) rememberedOrientation).intValue() != orientation;
        if (changed) {
            $composer.u(Integer.valueOf(orientation));
        }
        Object remembered = $composer.E();
        // The sentinel t_2.a.a() marks an empty remember slot; then, or when the orientation has
        // changed, the state is built and stored.
        if (changed || remembered == t_2.a.a()) {
            Object value = n5_2.d(() -> isLandscape(orientation));
            remembered = value;
            $composer.u(value);
        }
        a6_2 isLandscape = (a6_2) remembered;
        if (e0_2.j()) {
            e0_2.m();
        }
        return isLandscape;
    }

    /**
     * Compares with Configuration.ORIENTATION_PORTRAIT, which is 1.
     */
    public static final boolean isPortrait(int orientation) {
        return orientation == 1;
    }

    /**
     * Same as rememberIsLandscape: the state is rebuilt when the orientation changes.
     */
    public static final a6_2 rememberIsPortrait(t_2 $composer, int $changed) {
        if (e0_2.j()) {
            e0_2.n(-974021835, $changed, -1, "com.example.nobluetick.core.ui.rememberIsPortrait (IsLandscaopeConfig.kt:25)");
        }
        int orientation = ((Configuration) $composer.l(AndroidCompositionLocals_androidKt.c())).orientation;
        Object rememberedOrientation = $composer.E();
        boolean changed = !(rememberedOrientation instanceof Integer) || ((Integer) rememberedOrientation).intValue() != orientation;
        if (changed) {
            $composer.u(Integer.valueOf(orientation));
        }
        Object remembered = $composer.E();
        if (changed || remembered == t_2.a.a()) {
            Object value = n5_2.d(() -> isPortrait(orientation));
            remembered = value;
            $composer.u(value);
        }
        a6_2 isPortrait = (a6_2) remembered;
        if (e0_2.j()) {
            e0_2.m();
        }
        return isPortrait;
    }
}
