/*
 * Holds the two shared lambdas used by the rating row, each built once at class load through z_2.c
 * with a key that matches its e0_2.n trace key. iconLambda null-checks its b4_2 argument and draws
 * the Strings.ask_rating_button text in the style from the theme's e(). titleLambda draws one
 * AutoScrollItem's getText() with a k3_2.q modifier built from j_2.h(2), a colour from the theme's
 * h0() and the s_2.e.d() value.
 */
package calnerex;

import app.autoscroll.AutoScrollItem;

import b4.j_2;

import i1.i3_2;
import i1.rd_2;

import j3.f_2;

import k0.b4_2;
import k0.k3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import o3.u3_2;

import res.Strings;

import s3.s_2;

import u1.z_2;

public final class AskForRatingSingletons {
    public static final AskForRatingSingletons INSTANCE = new AskForRatingSingletons();
    public static Function3 iconLambda = z_2.c(1237439659, false, (Function3<b4_2, t_2, Integer, Unit>) AskForRatingSingletons::iconLambda$lambda$0);
    public static Function3 titleLambda = z_2.c(1349395578, false, (Function3<AutoScrollItem, t_2, Integer, Unit>) AskForRatingSingletons::titleLambda$lambda$1);


    public final Function3 getIconLambda() {
        return iconLambda;
    }


    public final Function3 getTitleLambda() {
        return titleLambda;
    }

    public static final Unit iconLambda$lambda$0(b4_2 ScrollList, t_2 composer, int i) {

        ScrollList.getClass();
        // Mask 17 covers bit values 1 and 16: i = 16 goes to N(), while 0 or 17 run the body.
        if (composer.p((i & 17) != 16, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1237439659, i, -1, "com.example.nobluetick.screens.calneRex.ComposableSingletons$AskForRatingScroolledRowKt.lambda$1237439659.<anonymous> (AskForRatingScroolledRow.kt:106)");
            }
            rd_2.h(f_2.a(Strings.ask_rating_button, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).e(), composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit titleLambda$lambda$1(AutoScrollItem it, t_2 composer, int i) {

        it.getClass();
        // Unlike the share-target lambdas, only W(it) is checked here, whatever bit 8 holds. For
        // example, i = 0 with W true gives i = 4, and 4 & 19 is not 18, so the text is drawn.
        if ((i & 6) == 0) {
            i |= composer.W(it) ? 4 : 2;
        }
        if (composer.p((i & 19) != 18, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1349395578, i, -1, "com.example.nobluetick.screens.calneRex.ComposableSingletons$AskForRatingScroolledRowKt.lambda$1349395578.<anonymous> (AskForRatingScroolledRow.kt:91)");
            }
            String text = it.getText();
            // The j_2.h(2) value is the fourth argument to k3_2.q, and the trailing 11 is passed
            // with it.
            c2.p_2 modifier = k3_2.q(c2.p_2.a_5, 0.0f, 0.0f, j_2.h(2), 0.0f, 11, null);
            i3_2 materialTheme = i3_2.a;
            int themeKey = i3_2.b;
            u3_2 textStyle = materialTheme.e(composer, themeKey).c();
            rd_2.h(text, modifier, materialTheme.a(composer, themeKey).h0(), null, 0L, null, s_2.e.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572912, 0, 131000);
            if (e0_2.j()) {
                e0_2.m();
            }
            return Unit.INSTANCE;
        }
        composer.N();
        return Unit.INSTANCE;
    }
}
