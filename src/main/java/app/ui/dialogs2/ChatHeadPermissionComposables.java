/*
 * Supplies three lambdas for the chat-head permission dialog: a title, a dismiss label and a body.
 * The two lambdas that take a button scope pass a string resource to rd_2.h and leave the style at
 * its default. The body lambda opens a layout node and fills it through the g6_2 updater calls. It
 * then emits one of two explanation strings, chosen by
 * ImageIntentProvider.INSTANCE.isDefaultStrategy() when the body runs, and closes the node with
 * w(). All three are built once, when the class loads, with fixed keys.
 */
package app.ui.dialogs2;

import b3.s0_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import i1.rd_2;

import j3.f_2;

import java.util.Objects;

import k0.b4_2;
import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.t_2;

import app.intents.ImageIntentProvider;

import u1.z_2;

import app.resources.StringRes;

public final class ChatHeadPermissionComposables {
    public static final ChatHeadPermissionComposables INSTANCE = new ChatHeadPermissionComposables();
    public static Function3 permissionTitle = z_2.c(1543508936, false, (Function3<b4_2, t_2, Integer, Unit>) ChatHeadPermissionComposables::renderPermissionTitle);
    public static Function3 permissionAction = z_2.c(-1347589174, false, (Function3<b4_2, t_2, Integer, Unit>) ChatHeadPermissionComposables::renderPermissionAction);
    /**
     * Unlike the other two, this is a Function2 with no scope receiver. Its skip check therefore
     * uses bits 0-1 of $changed instead of 17/16.
     */
    public static Function2 permissionContent = z_2.c(1207099472, false, (Function2<t_2, Integer, Unit>) ChatHeadPermissionComposables::renderPermissionContent);

    public final Function3 getPermissionTitle() {
        return permissionTitle;
    }

    public final Function3 getPermissionAction() {
        return permissionAction;
    }

    public final Function2 getPermissionContent() {
        return permissionContent;
    }

    public static Unit renderPermissionTitle(b4_2 buttonScope, t_2 $composer, int $changed) {
        buttonScope.getClass();
        if ($composer.p(($changed & 17) != 16, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1543508936, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$ChatHeadRequestPermissionDialogKt.lambda$1543508936.<anonymous> (ChatHeadRequestPermissionDialog.kt:24)");
            }
            // 262142 is 2^18 - 2, which sets bits 1 through 17. The style argument (bit 17) is
            // also marked as defaulted because null is passed for it. In the sibling dialog
            // lambdas the mask is 131070, because a style is supplied there.
            rd_2.h(f_2.a(StringRes.chatHeadPermissionTitle, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderPermissionAction(b4_2 buttonScope, t_2 $composer, int $changed) {
        buttonScope.getClass();
        if ($composer.p(($changed & 17) != 16, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1347589174, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$ChatHeadRequestPermissionDialogKt.lambda$-1347589174.<anonymous> (ChatHeadRequestPermissionDialog.kt:31)");
            }
            rd_2.h(f_2.a(StringRes.dismiss, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderPermissionContent(t_2 $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1207099472, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$ChatHeadRequestPermissionDialogKt.lambda$1207099472.<anonymous> (ChatHeadRequestPermissionDialog.kt:36)");
            }
            p_2 modifier = e4_2.h(p_2.a_5, 0.0F, 1, null);
            s0_2 rowMeasurePolicy = g0_2.a(i_2.a.k(), e_2.a.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 compositionContext = $composer.s();
            p_2 modifierMaterializeModifier = k_2.e($composer, modifier);
            g_2.a_2 companion = g_2.K1;
            Function0 constructor = companion.b();
            // When j() returns null, n_2.d() is called before the node is opened. After J(), f()
            // chooses between M(constructor) and t(). Either path must be followed by the updater
            // calls and the closing w().
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.M(constructor);
            } else {
                $composer.t();
            }
            t_2 updater = g6_2.c($composer);
            g6_2.g(updater, rowMeasurePolicy, companion.f());
            g6_2.g(updater, compositionContext, companion.h());
            g6_2.d(updater, compositeKeyHash, companion.c());
            g6_2.f(updater, companion.a());
            g6_2.g(updater, modifierMaterializeModifier, companion.g());
            l0_2 columnScopeInstance = l0_2.a;
            // The check is made again each time this body runs. Each branch sits in its own
            // X(key)/Q() group, with keys -554218197 and -554102009, so the two texts keep
            // separate groups.
            if (ImageIntentProvider.INSTANCE.isDefaultStrategy()) {
                $composer.X(-554218197);
                rd_2.h(f_2.a(StringRes.chatHeadPermissionText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                $composer.Q();
            } else {
                $composer.X(-554102009);
                rd_2.h(f_2.a(StringRes.chatHeadPermissionAltText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                $composer.Q();
            }
            // This closes the node opened by J(). Both branches reach it, so any new child must go
            // before this call.
            $composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }
}
