/*
 * Lays out a box node holding a row node with two buttons and a 24 dp spacer between them. The
 * first button calls onClick and shows the folder prompt content. The second button sends a
 * feedback email through a FeedbackMailer that is resolved from a scope and kept across passes.
 * The click lambda for the second button is kept as well and rebuilt only when the mailer value
 * changes. Both labels come from RequestSearchButtonSingletons, and a replay lambda is registered
 * at the end, as in the other button file.
 */
package app.statuses.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.ResolvableText;

import app.ui.commons.CommonsKt;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import app.feedback.FeedbackMailer;

import i1.ButtonKt;

import java.util.Objects;

import k0.Arrangement;
import k0.BoxKt;
import k0.BoxScopeInstance;
import k0.PaddingKt;
import k0.RowKt;
import k0.RowScopeInstance;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.Updater;

import zw.Scope;

public abstract class RequestSearchButtonKt {
    /**
     * Replays RequestSearchButton with the captured arguments, setting bit 0 of changed before
     * passing it on. The force argument is not read.
     */
    public static Unit recomposeRequestSearchButton(Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        RequestSearchButton(modifier, onClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bit pairs in changed: mask 6 for modifier and mask 0x30 for onClick. Bit 0 of defaults
     * replaces the modifier with Modifier.a_5 on the running branch.
     */
    public static final void RequestSearchButton(Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composer2 = composer.h(-1000460326);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer2.W(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.G(onClick) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and a value of 18 leads to composer2.N(). For example,
        // dirty 0x12 skips the layout, while 0x22 builds it.
        if (composer2.p((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.a_5;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1000460326, dirty, -1, "com.example.nobluetick.screens.whatsappstatuses.uis.RequestSearchButton (RequestSearchButton.kt:33)");
            }
            Context context = (Context) composer2.l(AndroidCompositionLocals_androidKt.d());
            composer2.X(-1168520582);
            // Resolve the feedback mailer from the current Koin scope, remembered per scope
            Scope scope = jw.f_2.e(composer2, 0);
            // The two X calls opened here are closed by the two Q calls at 235–236.
            composer2.X(-1633490746);
            // The non-short-circuit | makes both W calls run on every pass. With || the second
            // call would be dropped whenever the first returned true.
            boolean scopeChanged = composer2.W(null) | composer2.W(scope);
            Object rememberedMailer = composer2.E();
            // The mailer is looked up again when the scope check reports a change, or when E()
            // returns the Composer.a.a() value. The new value is then stored with u.
            if (scopeChanged || rememberedMailer == Composer.a.a()) {
                rememberedMailer = Scope.e(scope, Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null, 4, null);
                composer2.u(rememberedMailer);
            }
            composer2.Q();
            composer2.Q();
            FeedbackMailer mailer = (FeedbackMailer) rememberedMailer;
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.e(), false);
            // The box node is set up with the same steps and order as in RequestPermissionButton.
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap compositionLocalMap = composer2.s();
            Modifier modifierMaterialized = ComposedModifierKt.e(composer2, currentModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.K1;
            Function0 constructor = nodeCompanion.b();
            if (!Objects.nonNull(composer2.j())) {
                ComposablesKt.d();
            }
            composer2.J();
            if (composer2.f()) {
                composer2.M(constructor);
            } else {
                composer2.t();
            }
            Composer boxUpdater = Updater.c(composer2);
            Updater.g(boxUpdater, boxPolicy, nodeCompanion.f());
            Updater.g(boxUpdater, compositionLocalMap, nodeCompanion.h());
            Updater.d(boxUpdater, compositeKeyHash, nodeCompanion.c());
            Updater.f(boxUpdater, nodeCompanion.a());
            Updater.g(boxUpdater, modifierMaterialized, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The row has its own modifier and is not built from the caller's modifier, which goes
            // only to the outer box.
            Modifier rowModifier = PaddingKt.o(SizeKt.h(Modifier.a_5, 0.0F, 1, null), Dp.h(32), 0.0F, 2, null);
            Alignment.Vertical verticalAlignment = alignment.g();
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.k(), verticalAlignment, composer2, 48);
            // The row node repeats the node setup steps, with its own key hash, local map and
            // materialized modifier.
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap compositionLocalMap2 = composer2.s();
            Modifier modifierMaterialized2 = ComposedModifierKt.e(composer2, rowModifier);
            Function0 constructor2 = nodeCompanion.b();
            if (!Objects.nonNull(composer2.j())) {
                ComposablesKt.d();
            }
            composer2.J();
            if (composer2.f()) {
                composer2.M(constructor2);
            } else {
                composer2.t();
            }
            Composer rowUpdater = Updater.c(composer2);
            Updater.g(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.g(rowUpdater, compositionLocalMap2, nodeCompanion.h());
            Updater.d(rowUpdater, compositeKeyHash2, nodeCompanion.c());
            Updater.f(rowUpdater, nodeCompanion.a());
            Updater.g(rowUpdater, modifierMaterialized2, nodeCompanion.g());
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            RequestSearchButtonSingletons requestSearchButtonSingletons = RequestSearchButtonSingletons.INSTANCE;
            // dirty >> 3 & 0xe moves onClick's bits 4–5 into bits 1–2. For example, dirty 0x20
            // becomes 4. The result is ORed with 0x30000000.
            ButtonKt.h(onClick, null, false, null, null, null, null, null, null, requestSearchButtonSingletons.getFolderPathLambda(), composer2,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            CommonsKt.SizedSpacer(null, Dp.h(24), composer2, 48, 1);
            // This copy is captured by the click lambda, and the same value is checked with G to
            // decide whether the lambda is rebuilt.
            FeedbackMailer currentMailer = mailer;
            boolean mailerChanged = composer2.G(currentMailer);
            Object rememberedValue = composer2.E();
            if (mailerChanged || rememberedValue == Composer.a.a()) {
                rememberedValue = (Function0<Unit>) () -> RequestSearchButton$lambda$4$3$1(currentMailer);
                composer2.u(rememberedValue);
            }
            // 805306368 equals 0x30000000, the same high bits used at 285. No onClick bits are
            // added here because the callback is the kept lambda.
            ButtonKt.h((Function0) rememberedValue, null, false, null, null, null, null, null, null, requestSearchButtonSingletons.getSearchLabelLambda(), composer2, 805306368, 510);
            // The first w() closes the row node and the second closes the box node, the reverse of
            // the order they were opened.
            composer2.w();
            composer2.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer2.N();
        }
        ScopeUpdateScope updateScope = composer2.k();
        if (updateScope != null) {
            Modifier finalModifier = currentModifier;
            updateScope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> recomposeRequestSearchButton(finalModifier, onClick, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Calls sendFeedbackEmail with a literal subject text, an empty string and true. It returns
     * Unit so that it fits the Function0 click type.
     */
    public static final Unit RequestSearchButton$lambda$4$3$1(FeedbackMailer mailer) {
        mailer.sendFeedbackEmail(new ResolvableText.LiteralText("Statuses folder issue"), "", true);
        return Unit.INSTANCE;
    }
}
