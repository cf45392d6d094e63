/*
 * Holds one content lambda for the row, created once in a static field by z_2.c under the same key
 * that the content passes to e0_2.n. When it is not skipped, askForMoreThemesRowContent opens a
 * single layout node using x3_2.b's policy, sets that node up through the g6_2 updater, and places
 * a text and an icon inside it. It then ends the node with w().
 */
package themes.ui;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import i1.a3_2;
import i1.i3_2;
import i1.rd_2;

import j3.c_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.q0_2;
import m1.t_2;

import o3.u3_2;

import app.resources.DrawableRes;
import app.resources.StringRes;

import s3.q_2;
import s3.s_2;

import u1.z_2;

public final class AskForMoreThemesRowSingletons {

    public static final AskForMoreThemesRowSingletons INSTANCE = new AskForMoreThemesRowSingletons();
    /**
     * Built when the class loads, so every call to getAskForMoreThemesRowLambda returns this one
     * instance; key -986201149 matches the e0_2.n call below.
     */
    public static Function2 askForMoreThemesRowLambda = z_2.c(-986201149, false, (Function2<t_2, Integer, Unit>) AskForMoreThemesRowSingletons::askForMoreThemesRowContent);

    public static Unit askForMoreThemesRowContent(t_2 $composer, int $changed) {
        // The lambda takes no own inputs, so only bits 0–1 count: a value of 2 with bit 0 clear
        // lets p skip, and N() runs in that case.
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-986201149, $changed, -1, "com.example.nobluetick.screens.themesSelection.uiChilds.ComposableSingletons$AskForMoreThemesRowKt.lambda$-986201149.<anonymous> (AskForMoreThemesRow.kt:33)");
            }
            p_2.a_2 companion = p_2.a_5;
            // The companion is first passed to e4_2.h, then to k3_2.o with 16 as the first value
            // and the second left to its default by mask 2.
            p_2 modifierPadding = k3_2.o(e4_2.h(companion, 0.0F, 1, null), j_2.h(16), 0.0F, 2, null);
            e_2.c_2 verticalAlignment = e_2.a.i();
            s0_2 rowMeasurePolicy = x3_2.b(i_2.a.h(), verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode(m1.n_2.b($composer, 0));
            q0_2 localMap = $composer.s();
            p_2 materializedModifier = k_2.e($composer, modifierPadding);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            // The order here is required: check that j() is non-null (else call n_2.d()), then
            // J(), then M(constructor) when f() is true or t() otherwise. Only after that does the
            // updater write the policy, the local map, the hash and the modifier.
            if (!Objects.nonNull($composer.j())) {
                m1.n_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.M(constructor);
            } else {
                $composer.t();
            }
            t_2 updater = g6_2.c($composer);
            g6_2.g(updater, rowMeasurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materializedModifier, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            // The string, text style and text attribute are all looked up through $composer on
            // every run of the body, not cached in fields.
            String strStringResource = j3.f_2.a(StringRes.askForMoreThemesText, $composer, 0);
            u3_2 textStyle = i3_2.a.e($composer, i3_2.b).c();
            s_2 textAttribute = s_2.e.d();
            rd_2.h(strStringResource, null, 0L, null, 0L, q_2.c(q_2.b.a()), textAttribute, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572864, 0, 130974);
            // The icon's modifier applies 8 through k3_2.m first, then e4_2.r with 24. The null
            // second argument and the flag o2.d_2.j | 432 go with it.
            a3_2.d(c_2.c(DrawableRes.askForMoreThemesIcon, $composer, 0), null, e4_2.r(k3_2.m(companion, j_2.h(8)), j_2.h(24)), 0L, $composer, o2.d_2.j | 432, 8);
            // Closes the node opened by J() above; any child emitted after this would land outside
            // the row.
            $composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static field itself, so all callers share the lambda created at class load.
     */
    public final Function2 getAskForMoreThemesRowLambda() {
        return askForMoreThemesRowLambda;
    }
}
