/*
 * Shows a themed surface containing a full-width row with explanatory text and a rounded button
 * that is given the caller's onOpenNotificationAccess. requestAccessRow runs the skip check and
 * registers requestAccessRowRestart for reruns. Its surface content lambda forwards to
 * requestAccessRowContent, and the button label comes from the shared lambda in
 * RequestNotificationAccessRowSingletons.
 */
package app.sender;

import app.resources.StringRes;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import i1.ButtonColors;
import i1.ButtonDefaults;
import i1.ButtonKt;
import i1.MaterialTheme;
import i1.SurfaceKt;
import i1.TextKt;

import j3.StringResources_androidKt;

import java.util.Objects;

import k0.Arrangement;
import k0.PaddingKt;
import k0.RowKt;
import k0.RowScopeInstance;
import k0.SizeKt;
import k0.a4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.Updater;

import s0.RoundedCornerShapeKt;

import u1.ComposableLambdaKt;

public abstract class RequestNotificationAccessRowKt {

    // Surface content: a row with the explanation text and the button that opens the access settings.
    public static Unit requestAccessRowContent(Function0 onOpenNotificationAccess, Composer composer, int changed) {
        // changed & 3 equals 2 only when bit 1 is set and bit 0 is clear; that is the only case
        // where N runs instead of building the row.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(358719976, changed, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.RequestNotificationAccessRow.<anonymous> (RequestNotificationAccessRow.kt:27)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            // spacing sets both the row's padding and the button's corner radius, so editing it
            // changes both.
            float spacing = 8;
            Modifier rowModifier = PaddingKt.m(fillWidth, Dp.h(spacing));
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.h(), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.K1;
            Function0 nodeFactory = node.b();
            if (!Objects.nonNull(composer.j())) {
                ComposablesKt.d();
            }
            // J opens the row node; it is made from nodeFactory through M when f() is true, t() is
            // called otherwise, and the single w() after the button closes it.
            composer.J();
            if (composer.f()) {
                composer.M(nodeFactory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.g(updater, measurePolicy, node.f());
            Updater.g(updater, localMap, node.h());
            Updater.d(updater, compositeKeyHash, node.c());
            Updater.f(updater, node.a());
            Updater.g(updater, materializedModifier, node.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            String message = StringResources_androidKt.a(StringRes.notificationAccessRowText, composer, 0);
            Modifier messageModifier = a4_2.a(rowScope, companion, 1.0F, false, 2, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextKt.h(message, messageModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.e(composer, themeStable).c(), composer, 0, 0, 131068);
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            long contentColor = theme.a(composer, themeStable).w();
            // The container colour comes from q() and the content colour from w() of the same
            // theme colour set.
            ButtonColors colors = buttonDefaults.z(theme.a(composer, themeStable).q(), contentColor, 0L, 0L, composer,
                    ButtonDefaults.r << 12, 12);
            // The caller's callback goes straight to ButtonKt.k with an 8dp rounded shape; the
            // label lambda is a static field, so the same instance is passed on every pass.
            ButtonKt.k(onOpenNotificationAccess, null, false, RoundedCornerShapeKt.c(Dp.h(spacing)), colors, null, null,
                    null, null, RequestNotificationAccessRowSingletons.INSTANCE.getContentLambda(), composer, 805306368,
                    486);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit requestAccessRowRestart(Function0 onOpenNotificationAccess, int changed, Composer composer,
            int force) {
        // Replays the stored callback with bit 0 set in changed.
        requestAccessRow(onOpenNotificationAccess, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void requestAccessRow(Function0 onOpenNotificationAccess, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.h(-917841117);
        if ((changed & 6) == 0) {
            // The only slot, bits 1-3, takes 4 or 2 from G when the caller left it at 0.
            dirty = (restartComposer.G(onOpenNotificationAccess) ? 4 : 2) | changed;
        }
        if (restartComposer.p((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-917841117, dirty, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.RequestNotificationAccessRow (RequestNotificationAccessRow.kt:22)");
            }
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The surface colours come from r() and x(); the content lambda's key 358719976
            // matches the trace key used in requestAccessRowContent.
            SurfaceKt.b(null, null, theme.a(restartComposer, themeStable).r(), theme.a(restartComposer, themeStable).x(),
                    0.0F, 0.0F, null,
                    ComposableLambdaKt.e(358719976, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> requestAccessRowContent(
                    onOpenNotificationAccess, contentComposer, contentChanged), restartComposer, 54), restartComposer,
                    12582912, 115);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.k();
        if (scope != null) {
            // The lambda captures the original changed rather than dirty, so a replay recomputes
            // the slot.
            scope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> requestAccessRowRestart(
                    onOpenNotificationAccess, changed, nextComposer, force));
        }
    }
}
