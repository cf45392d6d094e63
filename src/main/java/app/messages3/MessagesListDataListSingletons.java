/*
 * Supplies three lambdas, created once at class load, for loading placeholders in a message list.
 * loadingItemContent emits a node whose modifier comes from its scope and places a Medium spinner
 * inside it. loadingRowContent emits a node modified with j_2.h(56) and calls wb_2.b inside it
 * with spinnerLambda as content, so spinnerContent runs nested in that row. The two getters expose
 * loadingItemLambda and loadingRowLambda, while loadingRowContent reads spinnerLambda directly.
 */
package app.messages3;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import d3.g_2;

import i1.wb_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import loading.SpinnerKt;
import loading.SpinnerSize;

import m0.e_2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.t_2;

import u1.z_2;

public final class MessagesListDataListSingletons {
    public static final MessagesListDataListSingletons INSTANCE = new MessagesListDataListSingletons();
    public static Function3 loadingItemLambda = z_2.c(2007416831, false, (Function3<m0.f_2, t_2, Integer, Unit>) MessagesListDataListSingletons::loadingItemContent);
    public static Function2 spinnerLambda = z_2.c(62795500, false, (Function2<t_2, Integer, Unit>) MessagesListDataListSingletons::spinnerContent);
    public static Function3 loadingRowLambda = z_2.c(99263405, false, (Function3<m0.f_2, t_2, Integer, Unit>) MessagesListDataListSingletons::loadingRowContent);


    /**
     * Draws a MediumSmall spinner with k3_2.m applied to p_2.a_5 and j_2.h(8). It is reached only
     * as the content of the wb_2.b call in loadingRowContent.
     */
    public static Unit spinnerContent(t_2 composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(62795500, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ComposableSingletons$MessagesListDataListKt.lambda$62795500.<anonymous> (MessagesListDataList.kt:193)");
            }
            SpinnerKt.spinner(k3_2.m(p_2.a_5, j_2.h(8)), 0L, SpinnerSize.MediumSmall, 0, 0.0F, composer, 390, 26);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }


    public static Unit loadingItemContent(m0.f_2 scope, t_2 composer, int i) {
        scope.getClass();
        // Unlike loadingRowContent, this lambda reads its scope. When the caller left bits 2/4
        // empty, it sets 4 if composer.W(scope) returns true and 2 otherwise.
        if ((i & 6) == 0) {
            i |= composer.W(scope) ? 4 : 2;
        }
        // 0x13 covers the values 1, 2 and 16, and the body is skipped only when exactly 2 and 16
        // are set. A scope slot holding 4 instead of 2 leaves bit 2 clear, so the body runs.
        if (composer.p((i & 0x13) != 18, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(2007416831, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ComposableSingletons$MessagesListDataListKt.lambda$2007416831.<anonymous> (MessagesListDataList.kt:168)");
            }

            // The modifier is built from the scope and the base p_2.a_5, and the measure policy
            // uses c2.e_2.a.e() with false.
            p_2 modifier = e_2.b(scope, p_2.a_5, 0.0F, 1, null);
            s0_2 measurePolicy = k0.t_2.h(c2.e_2.a.e(), false);
            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)). The result is stored
            // on the node through g6_2.d.
            int hashCode = Long.hashCode(n_2.b(composer, 0));
            m1.q0_2 localMap = composer.s();
            p_2 materialized = k_2.e(composer, modifier);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            // When composer.j() returns null, n_2.d() is called before the node is opened.
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            // emit the layout node, then set its measure policy, locals and modifier
            composer.J();
            // composer.f() chooses between creating the node with the companion's constructor
            // through M and taking the t() path.
            if (composer.f()) {
                composer.M(constructor);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, hashCode, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materialized, nodeCompanion.g());
            k0.z_2 boxScope = k0.z_2.a;
            // The spinner call sits between composer.J() and composer.w(), so it is emitted within
            // the node just set up, and w() then closes what J() opened.
            SpinnerKt.spinner(null, 0L, SpinnerSize.Medium, 0, 0.0F, composer, 384, 27);
            composer.w();

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }


    /**
     * Uses its scope only for the null check. The body is skipped only when i & 0x11 equals 16.
     */
    public static Unit loadingRowContent(m0.f_2 scope, t_2 composer, int i) {

        scope.getClass();
        if (composer.p((i & 0x11) != 16, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(99263405, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ComposableSingletons$MessagesListDataListKt.lambda$99263405.<anonymous> (MessagesListDataList.kt:180)");
            }

            p_2.a_2 modifierCompanion = p_2.a_5;
            // e4_2.h is applied first and j_2.h(56) is then added through e4_2.i. The node's
            // measure policy takes i_2.a.e() and c2.e_2.a.i().
            p_2 modifier = e4_2.i(e4_2.h(modifierCompanion, 0.0F, 1, null), j_2.h(56));
            s0_2 measurePolicy = x3_2.b(i_2.a.e(), c2.e_2.a.i(), composer, 54);
            int hashCode = Long.hashCode(n_2.b(composer, 0));
            m1.q0_2 localMap = composer.s();
            p_2 materialized = k_2.e(composer, modifier);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            // emit the layout node, then set its measure policy, locals and modifier
            composer.J();
            if (composer.f()) {
                composer.M(constructor);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, hashCode, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materialized, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;

            // wb_2.b gets the e4_2.C modifier, a shape from s0.g_2.c(j_2.h(24)), j_2.h(4) as the
            // value named elevation, and spinnerLambda as its content.
            p_2 surfaceModifier = e4_2.C(modifierCompanion, null, false, 3, null);
            float elevation = j_2.h(4);
            wb_2.b(surfaceModifier,
                    s0.g_2.c(j_2.h(24)), 0L, 0L, 0.0F,
                    elevation, null,
                    spinnerLambda, composer, 12779526, 92);
            composer.w();

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }


    /**
     * Returns loadingItemLambda, the same instance on every call.
     */
    public final Function3 getListItemLambda() {
        return loadingItemLambda;
    }

    /**
     * Returns loadingRowLambda, the same instance on every call.
     */
    public final Function3 getCheckboxLambda() {
        return loadingRowLambda;
    }
}
