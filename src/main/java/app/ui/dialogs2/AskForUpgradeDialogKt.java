/*
 * Builds the upgrade prompt. AskForUpgradeDialog works out the title, reads six theme colors,
 * caches two gradient color lists and passes dialogContent to a_2.a together with onDismiss.
 * dialogContent wraps its content in a gradient background and hands surfaceContent to wb_2.b.
 * surfaceContent emits, in this order, an icon, the title, a gradient upgrade button and a dismiss
 * button, with spacers between them. Pressing upgrade runs onUpgradeClick: it asks the navigator
 * for the subscription destination and only then calls onDismiss. restartAskForUpgradeDialog lets
 * the composer re-run the dialog with the original arguments.
 */
package app.ui.dialogs2;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import f4.a_2;
import f4.l_2;

import i1.a3_2;
import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import j2.s1_2;

import j3.c_2;
import j3.f_2;

import java.util.List;
import java.util.Objects;

import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k3_2;
import k0.l0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import o3.u3_2;

import s0.g_2;

import s3.s_2;

import u1.z_2;

import z8.m1_2;
import z8.q1_2;

import app.navigation.AppDestination;
import app.nav.NavHostProvider;
import app.resources.DrawableRes;
import app.resources.StringRes;
import app.ui.commons.CommonsKt;
import app.ui.gradient.GradientBackground;

public abstract class AskForUpgradeDialogKt {
    /**
     * This is the re-entry point registered at the end of AskForUpgradeDialog. It forces bit 0 on
     * with $changed | 1 before calling w3_2.a. It passes the original $defaults, so a re-run
     * applies the title fallback again. The trailing int is ignored.
     */
    public static Unit restartAskForUpgradeDialog(String string, Function0 function0, int $changed, int $changedInt, t_2 $composer, int it) {
        AskForUpgradeDialog(string, function0, $composer, w3_2.a($changed | 1), $changedInt);
        return Unit.INSTANCE;
    }

    /**
     * $changed holds one slot for each argument: bits 1-2 belong to title and bits 4-5 to
     * onDismiss. Bit 0 of $defaults means no title was supplied. onDismiss must not be null,
     * because the getClass() call throws a NullPointerException if it is.
     */
    public static final void AskForUpgradeDialog(final String title, final Function0 onDismiss, t_2 $composer, final int $changed, final int $defaults) {
        onDismiss.getClass();
        t_2 $composer2 = $composer.h(-837319142);
        int $dirty = $changed;
        String title2 = title;
        if (($changed & 6) == 0) {
            // When the caller left title's slot empty, the slot becomes 4 if $defaults bit 0 is
            // clear and W(title) returns true, and 2 otherwise. For example, with $defaults = 1
            // the && stops before W is called, so the slot becomes 2.
            $dirty |= (($defaults & 1) == 0 && $composer2.W(title)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.G(onDismiss) ? 32 : 16;
        }
        // The mask 19 covers bit 0 plus the low bit of each slot. The value 18 (16 + 2) means both
        // slots hold 2 and bit 0 is clear. Only that combination passes false to p.
        if ($composer2.p(($dirty & 19) != 18, $dirty & 1)) {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.P()) {
                $composer2.N();
                if (($defaults & 1) != 0) {
                    // -15 is ~14, so this clears bits 1-3 and drops the title slot whenever the
                    // default title is in use. In this branch title2 keeps the value that was
                    // passed in.
                    $dirty &= -15;
                }
            } else {
                // No title was passed: fall back to the default one
                if (($defaults & 1) != 0) {
                    title2 = f_2.a(StringRes.upgradeDialogTitle, $composer2, 0);
                    $dirty &= -15;
                }
            }
            $composer2.x();
            if (e0_2.j()) {
                e0_2.n(-837319142, $dirty, -1, "com.taldelia.nobluetick.screens.dialogs.AskForUpgradeDialog (AskForUpgradeDialog.kt:36)");
            }
            // The navigator is cast to m1_2 and captured by the content lambdas. It is used only
            // when the upgrade button is pressed.
            final m1_2 layoutScope = (m1_2) $composer2.l(NavHostProvider.getLocalNavController());
            i3_2 materialTheme = i3_2.a;
            int stableIndex = i3_2.b;
            final long primary = materialTheme.a($composer2, stableIndex).O();
            final long secondary = materialTheme.a($composer2, stableIndex).T();
            final long surface = materialTheme.a($composer2, stableIndex).h0();
            final long onSurface = materialTheme.a($composer2, stableIndex).X();
            final long onSurfaceVariant = materialTheme.a($composer2, stableIndex).g0();
            final long background = materialTheme.a($composer2, stableIndex).P();
            // A list is built and stored with u() only when E() returns the empty sentinel. Later
            // passes reuse the stored lists and do not rebuild them from the colors just read. The
            // button list has four stops (surface, primary, secondary, surface), so it starts and
            // ends on the same color. The background list has three stops.
            Object it = $composer2.E();
            t_2.a_2 composerCompanion = t_2.a;
            if (it == composerCompanion.a()) {
                it = CollectionsKt.listOf(new s1_2[]{s1_2.g(surface), s1_2.g(primary), s1_2.g(secondary), s1_2.g(surface)});
                $composer2.u(it);
            }
            final List buttonGradients = (List) it;
            Object it2 = $composer2.E();
            if (it2 == composerCompanion.a()) {
                it2 = CollectionsKt.listOf(new s1_2[]{s1_2.g(onSurface), s1_2.g(onSurfaceVariant), s1_2.g(background)});
                $composer2.u(it2);
            }
            final List backgroundGradients = (List) it2;
            l_2 dialogProperties = new l_2(false, false, false, 3, null);
            final String dialogTitle = title2;
            // The content lambda captures dialogTitle, which is the resolved title, not the raw
            // argument. ($dirty >> 3) & 14 moves the onDismiss slot down to bits 1-3. For example,
            // slot 32 shifted right by 3 gives 4, and 4 & 14 stays 4. That value is then ORed with
            // 432.
            a_2.a(onDismiss, dialogProperties, z_2.e(-1306321551, true, (Function2<t_2, Integer, Unit>) (composer, changed) -> dialogContent(backgroundGradients, dialogTitle, buttonGradients, layoutScope, onDismiss, composer, changed), $composer2, 54), $composer2, (($dirty >> 3) & 14) | 432, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer2.N();
        }
        s4_2 endRestartGroup = $composer2.k();
        // k() can return null, and in that case nothing is registered. Otherwise the restart
        // lambda captures the resolved title and the original $changed and $defaults, not $dirty.
        if (endRestartGroup != null) {
            final String restartTitle = title2;
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer, changed) -> restartAskForUpgradeDialog(restartTitle, onDismiss, $changed, $defaults, composer, changed));
        }
    }

    /**
     * Uses only bits 0-1 of $changed; the value 2 is the only one that passes false and skips the
     * body. The same cornerRadius of 16 feeds both the gradient background and wb_2.b, so keep the
     * two shapes in sync.
     */
    public static Unit dialogContent(List $backgroundGradients, String $title, List $buttonGradients, m1_2 $navigator, Function0 $onDismiss, t_2 $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1306321551, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.AskForUpgradeDialog.<anonymous> (AskForUpgradeDialog.kt:61)");
            }
            p_2 modifier = k3_2.o(e4_2.h(p_2.a_5, 0.0F, 1, null), j_2.h(24), 0.0F, 2, null);
            float cornerRadius = 16;
            p_2 modifier2 = GradientBackground.gradientBackground(modifier, $backgroundGradients, g_2.c(j_2.h(cornerRadius)), 25000, null, $composer, 3078, 8);
            long transparent = s1_2.b.d();
            // The color passed to wb_2.b is read from s1_2.b.d() and stored as transparent. The
            // nested lambda receives the title, the button gradient list, the navigator and
            // onDismiss unchanged.
            wb_2.b(modifier2, g_2.c(j_2.h(cornerRadius)), transparent, 0L, 0.0F, 0.0F, null, z_2.e(-485706804, true, (Function2<t_2, Integer, Unit>) (composer, changed) -> surfaceContent($title, $buttonGradients, $navigator, $onDismiss, composer, (int) changed), $composer, 54), $composer, 12583296, 120);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits its children in a fixed order inside the node group opened by J() and closed by w():
     * icon, 16 spacer, title, 32 spacer, upgrade button, 16 spacer, dismiss button.
     */
    public static final Unit surfaceContent(String $title, List $buttonGradients, m1_2 $navigator, Function0 $onDismiss, t_2 $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-485706804, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.AskForUpgradeDialog.<anonymous>.<anonymous> (AskForUpgradeDialog.kt:73)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            float spacing = 16;
            p_2 it = k3_2.m(modifierCompanion, j_2.h(spacing));
            e_2.b_2 verticalAlignment = e_2.a.g();
            s0_2 rowMeasurePolicy = g0_2.a(i_2.a.k(), verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 compositionContext = $composer.s();
            p_2 materializedModifier = k_2.e($composer, it);
            d3.g_2.a_2 companion = d3.g_2.K1;
            Function0 constructor = companion.b();
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }
            // f() decides between M(constructor) and t(). Either way, the g6_2 updater calls below
            // must run before any child is emitted, and the matching w() must close the group.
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
            g6_2.g(updater, materializedModifier, companion.g());
            l0_2 columnScopeInstance = l0_2.a;
            d_2 painter = c_2.c(DrawableRes.upgradeIcon, $composer, 0);
            p_2 modifier = e4_2.r(modifierCompanion, j_2.h(48));
            i3_2 materialTheme = i3_2.a;
            int stableIndex = i3_2.b;
            a3_2.d(painter, null, modifier, materialTheme.a($composer, stableIndex).O(), $composer, d_2.j | 0x1b0, 0);
            CommonsKt.VerticalSpaceWithModifierContent(null, j_2.h(spacing), $composer, 48, 1);
            u3_2 bodyLarge = materialTheme.e($composer, stableIndex).a();
            float largeSpacing = 32;
            p_2 modifier2 = k3_2.o(modifierCompanion, j_2.h(largeSpacing), 0.0F, 2, null);
            int textAlign = z3.j_2.b.a();
            long long_text_color = materialTheme.a($composer, stableIndex).O();
            // The title color comes from the same O() theme value as the icon tint, so the two
            // match. The title is inset by largeSpacing (32) on its sides.
            rd_2.h($title, modifier2, long_text_color, null, 0L, null, s_2.e.a(), null, 0L, null, z3.j_2.h(textAlign), 0L, 0, false, 0, 0, null, bodyLarge, $composer, 1572912, 0, 129976);
            CommonsKt.VerticalSpaceWithModifierContent(null, j_2.h(largeSpacing), $composer, 48, 1);
            // The bitwise | makes both G and W run on every pass. The click lambda is rebuilt when
            // either check reports true, or when E() returns the empty sentinel. Otherwise the
            // stored lambda is reused.
            boolean argumentsChanged = $composer.G($navigator) | $composer.W($onDismiss);
            Object onUpgrade = $composer.E();
            if (argumentsChanged || onUpgrade == t_2.a.a()) {
                Function0 function0 = (Function0<Unit>) () -> onUpgradeClick($navigator, $onDismiss);
                $composer.u(function0);
                onUpgrade = function0;
            }
            // Mask 29 is 1 + 4 + 8 + 16. It marks the first, third, fourth and fifth arguments as
            // defaulted, matching the null, 0L, null and 0.0F passed in those positions.
            GradientButton.GradientButton(null, $buttonGradients, 0L, null, 0.0F, (Function0) onUpgrade, AskForUpgradeComposables.INSTANCE.getTitleContent(), $composer, 1572864, 29);
            CommonsKt.VerticalSpaceWithModifierContent(null, j_2.h(spacing), $composer, 48, 1);
            // The dismiss button calls $onDismiss directly and does not navigate. Its content is
            // the shared buttonIcon lambda.
            i1.g0_2.k($onDismiss, g2.a_2.a(modifierCompanion, 0.7F), false, null, null, null, null, null, null, AskForUpgradeComposables.INSTANCE.getButtonIcon(), $composer, 805306416, 508);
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
     * Navigation is requested before $onDismiss runs. The dialog is therefore dismissed only after
     * the subscription destination has been handed to the navigator.
     */
    public static final Unit onUpgradeClick(m1_2 $navigator, Function0 $onDismiss) {
        $navigator.w(AppDestination.SubscriptionScreen.INSTANCE, (Function1<q1_2, Unit>) AskForUpgradeDialogKt::applyNavOptions);
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * This options callback runs on the builder passed by w and sets g(true). The builder must not
     * be null.
     */
    public static final Unit applyNavOptions(q1_2 onNavigate) {
        onNavigate.getClass();
        onNavigate.g(true);
        return Unit.INSTANCE;
    }
}
