package app.media5;

import android.content.res.Resources;

import b4.f_2;
import b4.z_2;

import e3.r0_2;

import m1.e0_2;
import m1.t_2;

public abstract class UIUnitsKt {
    public static final long dpToSp(final float dp, t_2 $composer, int $changed) {
        if (e0_2.j()) {
            e0_2.n(-387752600, $changed, -1, "com.taldelia.nobluetick.extensions.dpToSp (UIUnitsExt.kt:24)");
        }

        // The scale factor is dp divided by the value returned by i1(). The result is then
        // wrapped as an sp unit by z_2.e.
        float scaleFactor = dp / ((f_2) $composer.l(r0_2.f())).i1();
        long sp = z_2.e(scaleFactor);

        if (e0_2.j()) {
            e0_2.m();
        }
        return sp;
    }

    public static final float pxToDp(final int px, t_2 $composer, int $changed) {
        if (e0_2.j()) {
            e0_2.n(-1309834649, $changed, -1, "com.taldelia.nobluetick.extensions.pxToDp (UIUnitsExt.kt:13)");
        }

        f_2 density = (f_2) $composer.l(r0_2.f());
        float dp = density.e1(px);

        if (e0_2.j()) {
            e0_2.m();
        }

        return dp;
    }

    // Convert px to dp
    public static final int pxToDpInt(final int px) {
        // Uses the system display density, not any per-context override. The result is truncated
        // toward zero, so 5 px at density 2.75 becomes 1.
        float density = Resources.getSystem().getDisplayMetrics().density;

        return (int)(px / density);
    }

    // Convert dp to px
    public static final int dpToPxInt(final int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;

        // Truncates, so 3 dp at density 2.75 gives 8 px, not 8.25.
        return (int)(dp * density);
    }
}
