/*
 * Holds one static composable lambda, keyed 1483622536 and built once at class load, that lays out
 * a row holding the empty-statuses text followed by the empty-statuses icon. The lambda receives a
 * b4_2 scope, a composer and a changed mask and hands them to PreviewContent, which opens the row
 * node, writes its layout values into it, emits the two children and closes it. getContent returns
 * the stored lambda.
 */
package app.statusui;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import i1.a3_2;
import i1.rd_2;

import j3.c_2;

import java.util.Objects;

import k0.b4_2;
import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;

import app.resources.DrawableRes;
import app.resources.StringRes;

import u1.z_2;

public final class EmptyStatusesPreviews {
    public static final EmptyStatusesPreviews INSTANCE = new EmptyStatusesPreviews();
    public static Function3 content = z_2.c(1483622536, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object innerComposer, Object innerChanged) {
            return EmptyStatusesPreviews.PreviewContent((b4_2) scope, (m1.t_2) innerComposer, ((Integer) innerChanged).intValue());
        }
    });

    public static Unit PreviewContent(b4_2 scope, m1.t_2 composer, int changed) {
        // getClass() serves only as a null check: a null scope throws NullPointerException here.
        scope.getClass();
        // 17 is 16 + 1, so the first argument is false only when bit 16 is set and bit 1 is clear.
        // For example, changed 16 gives false, while 0 or 17 both give true.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1483622536, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.statusesList.ComposableSingletons$EmptyStatusesPreviewUIKt.lambda$1483622536.<anonymous> (EmptyStatusesPreviewUI.kt:70)");
            }
            e_2.a_2 alignments = e_2.a;
            e_2.c_2 verticalAlignment = alignments.i();
            // Children are spaced by j_2.h(8) and placed by alignments.g(); alignments.i() handles
            // the vertical axis.
            i_2.e_2 horizontalArrangement = i_2.a.s(j_2.h(8), alignments.g());
            p_2.a_2 modifierCompanion = p_2.a_5;
            s0_2 measurePolicy = x3_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            int hash = Long.hashCode(n_2.b(composer, 0));
            q0_2 localeMap = composer.s();
            p_2 materialized = k_2.e(composer, modifierCompanion);
            g_2.a_2 companion = g_2.K1;
            Function0 constructor = companion.b();
            // n_2.d() is called first when composer.j() returns null. After J(), f() chooses
            // between M(constructor) and t().
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(constructor);
            } else {
                composer.t();
            }
            // The g6_2 calls write the measure policy, localeMap, hash and materialized modifier
            // into the node before any child is emitted. composer.w() after the children closes
            // it.
            m1.t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, companion.f());
            g6_2.g(updater, localeMap, companion.h());
            g6_2.d(updater, hash, companion.c());
            g6_2.f(updater, companion.a());
            g6_2.g(updater, materialized, companion.g());
            c4_2 rowScope = c4_2.a;
            // The text is emitted before the icon, so the icon follows it inside the row with the
            // 8 spacing between them.
            rd_2.h(j3.f_2.a(StringRes.emptyStatusesText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            // The icon has a null second argument and is sized through e4_2.r with 32.
            a3_2.d(c_2.c(DrawableRes.emptyStatusesIcon, composer, 0), null, e4_2.r(modifierCompanion, j_2.h(32)), 0L, composer, o2.d_2.j | 0x1b0, 8);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getContent() {
        return content;
    }
}
