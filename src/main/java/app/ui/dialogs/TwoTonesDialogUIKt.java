/*
 * Builds a two-button dialog around caller-supplied content and routes its clicks to a
 * RatingDialogListener. TwoTonesDialogUI hands a dismiss lambda and a wrapped dialogContent to
 * a_2.a, and dialogContent places dialogSurfaceContent inside wb_2.b. That surface stacks a title
 * row, the content, a divider and a row holding a dismiss button and a confirm button. onDismiss
 * is reached from three places (the lambda given to a_2.a, the close icon and the dismiss button),
 * and onConfirm only from the confirm button. Each method taking changed and a composer, apart
 * from recomposeTwoTonesDialogUI, runs its body only when p(...) is true and otherwise calls N().
 */
package app.ui.dialogs;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import app.rating.RatingDialogListener;

import f4.a_2;

import app.ui.commons.CommonsKt;

import i1.d2_2;
import i1.i3_2;
import i1.rd_2;
import i1.w2_2;
import i1.wb_2;
import i1.x_2;
import i1.y_2;

import j2.s1_2;

import java.util.Objects;

import k0.a4_2;
import k0.b4_2;
import k0.c4_2;
import k0.e4_2;
import k0.g0_2;
import k0.k2_2;
import k0.k3_2;
import k0.l0_2;
import k0.m2_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o3.u3_2;

import s0.f_2;

import s3.s_2;

import u1.z_2;

public abstract class TwoTonesDialogUIKt {
    /**
     * Re-enters TwoTonesDialogUI with the original arguments; bit 0 of changed is set before the
     * value goes through w3_2.a, and defaults is passed on untouched.
     */
    public static Unit recomposeTwoTonesDialogUI(RatingDialogListener listener, String title, String dismissText,
            String confirmText, Function2 content, long dismissColor, long confirmColor, int changed, int defaults,
            t_2 composer, int force) {
        TwoTonesDialogUI(listener, title, dismissText, confirmText, content, dismissColor, confirmColor, composer,
                w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Wraps dialogSurfaceContent in a z_2.e lambda under key -1909844709 and gives it to wb_2.b
     * along with a shape that s0.g_2.c makes from 24; the same key reappears in the e0_2.n call of
     * dialogSurfaceContent.
     */
    public static Unit dialogContent(String title, RatingDialogListener listener, Function2 content, long dismissColor,
            long confirmColor, String dismissText, String confirmText, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(461105302, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.TwoTonesDialogUI.<anonymous> (TwoTonesDialogUI.kt:50)");
            }
            wb_2.b(null, s0.g_2.c(j_2.h(24)), 0L, 0L, 0.0F, 0.0F, null,
                    z_2.e(-1909844709, true,
                    (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> dialogSurfaceContent(title,
                            listener, content, dismissColor, confirmColor, dismissText, confirmText, innerComposer,
                            (int) innerChanged),
                    composer, 54), composer, 12582912, 125);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * dismissColor and confirmColor come from the caller only when their defaults bit is clear:
     * 0x20 covers dismissColor and 0x40 covers confirmColor.
     */
    public static final void TwoTonesDialogUI(RatingDialogListener listener, String title, String dismissText,
            String confirmText, Function2 content, long dismissColor, long confirmColor, t_2 composer, int changed,
            int defaults) {
        // dirty holds a three-bit slot per parameter, starting at bit 1 for listener and moving up
        // three bits each for title, dismissText, confirmText, content, dismissColor and
        // confirmColor.
        int dirty = changed;
        t_2 restartComposer = composer.h(-140568691);
        // Record for each parameter whether it changed since the last composition
        if ((changed & 6) == 0) {
            // A slot is filled only when the caller left its two low bits clear; the higher value
            // (4 here) then marks a check that returned true, and the lower one (2) a check that
            // returned false. The value-8 bit of changed picks G over W for listener.
            dirty = (((changed & 8) == 0 ? restartComposer.W(listener) : restartComposer.G(listener)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.W(dismissText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.W(confirmText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.G(content) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int flag;
            // With defaults 0x20 set, the && stops before e(dismissColor), so the slot gets 65536,
            // the lower flag.
            if ((defaults & 0x20) == 0 && restartComposer.e(dismissColor)) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        if ((0x180000 & changed) == 0) {
            int flag;
            if ((defaults & 0x40) == 0 && restartComposer.e(confirmColor)) {
                flag = 1048576;
            } else {
                flag = 524288;
            }
            dirty |= flag;
        }
        int unchanged = 0;
        // Skip the body when no parameter changed
        if (restartComposer.p((0x92493 & dirty) != 599186, dirty & 1)) {
            restartComposer.H();
            // When bit 0 of changed is set and P() is false, the colors keep the values passed in
            // and only their dirty slots are cleared for each defaults bit; otherwise the else
            // branch replaces defaulted colors.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Colors left unset fall back to the theme's colors
                if ((defaults & 0x20) != 0) {
                    // The divider that dialogSurfaceContent draws under the content takes its
                    // color from this same G() call.
                    dismissColor = i3_2.a.a(restartComposer, i3_2.b).G();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    confirmColor = i3_2.a.a(restartComposer, i3_2.b).O();
                    dirty &= ~0x380000;
                }
            }
            restartComposer.x();
            if (e0_2.j()) {
                e0_2.n(-140568691, dirty, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.TwoTonesDialogUI (TwoTonesDialogUI.kt:44)");
            }
            // listenerChanged is 1 when the listener slot holds exactly 4, or when the value-8 bit
            // is set and G(listener) returns true; a slot of 2 with that bit clear gives 0.
            int listenerChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && restartComposer.G(listener) ? 1 : unchanged;
            Object remembered = restartComposer.E();
            // A new dismiss lambda is stored with u() only when listenerChanged is 1 or E()
            // returned the t_2.a.a() marker; otherwise the stored one is reused, still calling the
            // listener it captured.
            if (listenerChanged != 0 || remembered == t_2.a.a()) {
                remembered = (Function0<Unit>) () -> dismissOnRequest(listener);
                restartComposer.u(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            // The colors may have been reassigned above, so the lambdas capture these effectively
            // final copies, as Java requires.
            long finalDismissColor = dismissColor;
            long finalConfirmColor = confirmColor;
            Function2 dialogBody = (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> dialogContent(title,
                    listener, content, finalDismissColor, finalConfirmColor, dismissText, confirmText, innerComposer,
                    innerChanged);
            confirmColor = finalConfirmColor;
            dismissColor = finalDismissColor;
            // The key 461105302 given to z_2.e here is the same one dialogContent passes to
            // e0_2.n.
            a_2.a(onDismissRequest, null, z_2.e(461105302, true, dialogBody, restartComposer, 54), restartComposer, 384,
                    2);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // When k() returns a scope, the lambda given to scope.a calls recomposeTwoTonesDialogUI
        // with the colors resolved in this pass but with the original changed and defaults, so a
        // defaulted color is read from i3_2 again whenever the else branch runs on that call.
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            long finalDismissColor = dismissColor;
            long finalConfirmColor = confirmColor;
            scope.a((Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> recomposeTwoTonesDialogUI(listener,
                    title, dismissText, confirmText, content, finalDismissColor, finalConfirmColor, changed, defaults,
                    innerComposer, innerChanged));
        }
    }

    /**
     * Bound to the first argument of a_2.a; it leads to the same onDismiss as the close icon and
     * the dismiss button.
     */
    public static final Unit dismissOnRequest(RatingDialogListener listener) {
        listener.onDismiss();
        return Unit.INSTANCE;
    }

    /**
     * Emits one node laid out by g0_2.a and, inside it in order, the title surface, a spacer, the
     * content surface, a spacer, a divider and the button row.
     */
    public static final Unit dialogSurfaceContent(String title, RatingDialogListener listener, Function2 content,
            long dismissColor, long confirmColor, String dismissText, String confirmText, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1909844709, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.TwoTonesDialogUI.<anonymous>.<anonymous> (TwoTonesDialogUI.kt:54)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 columnModifier = e4_2.h(modifierCompanion, 0.0F, 1, null);
            k0.i_2 arrangement = k0.i_2.a;
            k0.i_2.m_2 verticalArrangement = arrangement.k();
            c2.e_2.a_2 alignment = c2.e_2.a;
            s0_2 columnPolicy = g0_2.a(verticalArrangement, alignment.k(), composer, 0);
            // The node-building steps, from this key hash through the five g6_2 updater calls,
            // recur for the button row below and in titleRowContent. Each J() is matched later by
            // one w().
            int columnKeyHash = Long.hashCode(m1.n_2.b(composer, 0));
            q0_2 columnLocals = composer.s();
            p_2 columnMaterialized = k_2.e(composer, columnModifier);
            d3.g_2.a_2 nodeCompanion = d3.g_2.K1;
            Function0 columnFactory = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                m1.n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(columnFactory);
            } else {
                composer.t();
            }
            t_2 columnUpdater = g6_2.c(composer);
            g6_2.g(columnUpdater, columnPolicy, nodeCompanion.f());
            g6_2.g(columnUpdater, columnLocals, nodeCompanion.h());
            g6_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            g6_2.f(columnUpdater, nodeCompanion.a());
            g6_2.g(columnUpdater, columnMaterialized, nodeCompanion.g());
            l0_2 columnScope = l0_2.a;
            // The title surface gets a 2 value from j_2.h as its fifth argument and wraps
            // titleRowContent under key 400755756.
            wb_2.b(e4_2.h(modifierCompanion, 0.0F, 1, null), null, 0L, 0L, j_2.h(2), 0.0F, null,
                    z_2.e(400755756, true,
                    (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> titleRowContent(title, listener,
                            innerComposer, (int) innerChanged),
                    composer, 54), composer, 12607494, 110);
            // 16 drives both spacers and the inset that k3_2.o applies to the content surface and
            // to the button row.
            float spacing = 16;
            CommonsKt.VerticalSpacer(null, j_2.h(spacing), composer, 48, 1);
            wb_2.b(k3_2.o(modifierCompanion, j_2.h(spacing), 0.0F, 2, null), null, 0L, 0L, 0.0F, 0.0F, null,
                    z_2.e(379877539, true,
                    (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> bodyContent(content, innerComposer,
                            (int) innerChanged),
                    composer, 54), composer, 12582918, 126);
            CommonsKt.VerticalSpacer(null, j_2.h(spacing), composer, 48, 1);
            j_2.a_2 dpCompanion = j_2.e;
            float hairline = dpCompanion.a();
            i3_2 theme = i3_2.a;
            int themeStable = i3_2.b;
            long dividerColor = theme.a(composer, themeStable).G();
            d2_2.e(e4_2.h(modifierCompanion, 0.0F, 1, null), hairline, dividerColor, composer, 54, 0);
            // The row modifier is full width, inset by 16 through k3_2.o, and given m2_2.Max via
            // k2_2.a.
            p_2 rowModifier = k2_2.a(k3_2.o(e4_2.h(modifierCompanion, 0.0F, 1, null), j_2.h(spacing), 0.0F, 2, null),
                    m2_2.Max);
            c2.e_2.c_2 verticalAlignment = alignment.i();
            s0_2 rowPolicy = x3_2.b(arrangement.h(), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(m1.n_2.b(composer, 0));
            q0_2 rowLocals = composer.s();
            p_2 rowMaterialized = k_2.e(composer, rowModifier);
            Function0 rowFactory = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                m1.n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(rowFactory);
            } else {
                composer.t();
            }
            t_2 rowUpdater = g6_2.c(composer);
            g6_2.g(rowUpdater, rowPolicy, nodeCompanion.f());
            g6_2.g(rowUpdater, rowLocals, nodeCompanion.h());
            g6_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            g6_2.f(rowUpdater, nodeCompanion.a());
            g6_2.g(rowUpdater, rowMaterialized, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            // Both buttons get a shape that s0.g_2.c makes from 0, unlike the 24 used for the
            // surface in dialogContent.
            float noRadius = 0;
            f_2 dismissShape = s0.g_2.c(j_2.h(noRadius));
            p_2 dismissModifier = a4_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            y_2 buttonDefaults = y_2.a;
            int buttonDefaultsStable = y_2.r;
            // The dismiss colors pass 0L first and dismissColor second, while the confirm colors
            // below pass s1_2.b.d() first and confirmColor second.
            x_2 dismissColors = buttonDefaults.z(0L, dismissColor, 0L, 0L, composer, buttonDefaultsStable << 12, 13);
            // Each click lambda here is rebuilt and stored with u() only when G(listener) returns
            // true or E() gives the t_2.a.a() marker.
            boolean listenerChanged = composer.G(listener);
            Object onDismissClick = composer.E();
            if (listenerChanged || onDismissClick == t_2.a.a()) {
                onDismissClick = (Function0<Unit>) () -> dismissFromCancelButton(listener);
                composer.u(onDismissClick);
            }
            i1.g0_2.k((Function0) onDismissClick, dismissModifier, false, dismissShape, dismissColors, null, null, null,
                    null,
                    z_2.e(1997668466, true,
                    (Function3<b4_2, t_2, Integer, Unit>) (buttonRow, innerComposer, innerChanged) -> dismissButtonLabel(
                            dismissText, buttonRow, innerComposer, (int) innerChanged),
                    composer, 54), composer, 805306368, 484);
            // d2_2.f between the two buttons uses e4_2.d and the same G() color as the d2_2.e
            // divider above.
            float dividerWidth = dpCompanion.a();
            d2_2.f(e4_2.d(modifierCompanion, 0.0F, 1, null), dividerWidth, theme.a(composer, themeStable).G(), composer,
                    54, 0);
            f_2 confirmShape = s0.g_2.c(j_2.h(noRadius));
            x_2 confirmColors = buttonDefaults.z(s1_2.b.d(), confirmColor, 0L, 0L, composer,
                    buttonDefaultsStable << 12 | 6, 12);
            p_2 confirmModifier = a4_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            boolean listenerChangedForConfirm = composer.G(listener);
            Object onConfirmClick = composer.E();
            if (listenerChangedForConfirm || onConfirmClick == t_2.a.a()) {
                onConfirmClick = (Function0<Unit>) () -> confirmFromButton(listener);
                composer.u(onConfirmClick);
            }
            i1.g0_2.k((Function0) onConfirmClick, confirmModifier, false, confirmShape, confirmColors, null, null, null,
                    null,
                    z_2.e(-386698199, true,
                    (Function3<b4_2, t_2, Integer, Unit>) (buttonRow, innerComposer, innerChanged) -> confirmButtonLabel(
                            confirmText, buttonRow, innerComposer, (int) innerChanged),
                    composer, 54), composer, 805306368, 484);
            // The first w() closes the row opened after the divider and the second closes the
            // outer node, matching the two J() calls in reverse order.
            composer.w();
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
     * Lays out one row spaced and padded by 8, holding the title text (with a4_2.a at 1.0F and
     * k3_2.q given 8) and then w2_2.c carrying the close icon from TwoTonesDialogSingletons.
     */
    public static final Unit titleRowContent(String title, RatingDialogListener listener, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(400755756, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.TwoTonesDialogUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TwoTonesDialogUI.kt:62)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 fullWidth = e4_2.h(modifierCompanion, 0.0F, 1, null);
            float padding = 8;
            p_2 rowModifier = k3_2.m(fullWidth, j_2.h(padding));
            c2.e_2.c_2 verticalAlignment = c2.e_2.a.i();
            s0_2 rowPolicy = x3_2.b(k0.i_2.a.r(j_2.h(padding)), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(m1.n_2.b(composer, 0));
            q0_2 rowLocals = composer.s();
            p_2 rowMaterialized = k_2.e(composer, rowModifier);
            d3.g_2.a_2 nodeCompanion = d3.g_2.K1;
            Function0 rowFactory = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                m1.n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(rowFactory);
            } else {
                composer.t();
            }
            t_2 rowUpdater = g6_2.c(composer);
            g6_2.g(rowUpdater, rowPolicy, nodeCompanion.f());
            g6_2.g(rowUpdater, rowLocals, nodeCompanion.h());
            g6_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            g6_2.f(rowUpdater, nodeCompanion.a());
            g6_2.g(rowUpdater, rowMaterialized, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            // The title uses the a() style from i3_2.a.e, while both button labels use c().
            u3_2 titleStyle = i3_2.a.e(composer, i3_2.b).a();
            rd_2.h(title, k3_2.q(a4_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), j_2.h(padding), 0.0F, 0.0F,
                    0.0F, 14, null), 0L, null, 0L, null, s_2.e.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572864, 0, 131004);
            // The close icon's click lambda follows the same stored-lambda rule as the buttons and
            // also ends in onDismiss.
            boolean listenerChanged = composer.G(listener);
            Object onCloseClick = composer.E();
            if (listenerChanged || onCloseClick == t_2.a.a()) {
                onCloseClick = (Function0<Unit>) () -> dismissFromCloseButton(listener);
                composer.u(onCloseClick);
            }
            w2_2.c((Function0) onCloseClick, null, false, null, null, null,
                    TwoTonesDialogSingletons.INSTANCE.getDismissIcon(), composer, 1572864, 62);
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
     * Bound to the close icon in the title row.
     */
    public static final Unit dismissFromCloseButton(RatingDialogListener listener) {
        listener.onDismiss();
        return Unit.INSTANCE;
    }

    /**
     * Runs the caller's content with a fixed 0 for its changed flags, whatever changed holds here.
     */
    public static final Unit bodyContent(Function2 content, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(379877539, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.TwoTonesDialogUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TwoTonesDialogUI.kt:92)");
            }
            content.invoke(composer, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bound to the first button of the row.
     */
    public static final Unit dismissFromCancelButton(RatingDialogListener listener) {
        listener.onDismiss();
        return Unit.INSTANCE;
    }

    /**
     * Label lambdas take a b4_2 row scope, so their check reads bits 0 and 4 (0x11 against 16)
     * rather than bits 0 and 1 as the Function2 contents do.
     */
    public static final Unit dismissButtonLabel(String dismissText, b4_2 rowScope, t_2 composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1997668466, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.TwoTonesDialogUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TwoTonesDialogUI.kt:123)");
            }
            rd_2.h(dismissText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the only path to onConfirm in this class.
     */
    public static final Unit confirmFromButton(RatingDialogListener listener) {
        listener.onConfirm();
        return Unit.INSTANCE;
    }

    /**
     * Unlike the dismiss label, this one passes s_2.e.a(), the same value the title text receives.
     */
    public static final Unit confirmButtonLabel(String confirmText, b4_2 rowScope, t_2 composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-386698199, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.TwoTonesDialogUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TwoTonesDialogUI.kt:141)");
            }
            u3_2 labelStyle = i3_2.a.e(composer, i3_2.b).c();
            rd_2.h(confirmText, null, 0L, null, 0L, null, s_2.e.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 1572864, 0, 131006);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
