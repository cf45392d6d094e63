/*
 * Composable entry point that builds the auto start alert for a device brand by passing i1.j_2.b a
 * remembered no-op dismiss request and four composable lambdas: two text buttons, a line naming
 * the brand and a column holding a message formatted with the app's display name. The buttons
 * forward clicks to the RatingDialogListener's onConfirm and onDismiss. The main function and
 * every lambda follow one pattern: merge change flags, skip the group when nothing changed,
 * otherwise emit content between optional trace markers. The main function also registers a
 * restart lambda so the runtime can run it again later.
 */
package autostart.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media5.FileShareHelper;
import app.rating.RatingDialogListener;
import app.resources.StringRes;
import app.ui.commons.FirebaseTrackScreenKt;

import b3.MeasurePolicy;

import b4.TextUnitKt;
import b4.j_2;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import g2.AlphaKt;

import i1.ButtonKt;
import i1.MaterialTheme;
import i1.TextKt;

import j3.StringResources_androidKt;

import java.util.Objects;

import k0.Arrangement;
import k0.ColumnKt;
import k0.ColumnScopeInstance;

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

import o3.TextStyle;

import u1.ComposableLambdaKt;

public abstract class AutoStartDialogUi {

    /**
     * id carries the caller's change flags: bit 0 forces execution, bits 1-2 describe brand and
     * bits 4-6 describe listener; they are merged into dirty before the skip decision.
     */
    public static final void AutoStartAlertDialog(BuildInfo.Brand brand, RatingDialogListener listener, Composer composer, int id) {
        int dirty = id;
        // getClass throws NullPointerException on null, so neither brand nor listener may be null.
        brand.getClass();
        listener.getClass();
        // The group opened here under key 1791633723, the same key as the trace event, is closed
        // by endRestartGroup on both the executing and the skipping branch.
        composer = composer.startRestartGroup(1791633723);
        // When the caller leaves brand's bits at zero, the composer compares brand's ordinal with
        // its stored value and records 4 if it changed or 2 if not.
        if ((id & 6) == 0) {
            dirty = (composer.changed(brand.ordinal()) ? 4 : 2) | id;
        }

        // Listener likewise gets 32 (changed) or 16 (same); bit 0x40 in id selects an instance
        // comparison instead of changed.
        if ((id & 0x30) == 0) {
            dirty |= ((id & 0x40) == 0 ? composer.changed(listener) : composer.changedInstance(listener)) ? 32 : 16;
        }

        // 0x13 keeps the force bit, brand's same bit 2 and listener's same bit 16, so 18 means
        // both unchanged and not forced; e.g. dirty 18 lets the composer skip, while 19 or 20 runs
        // the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1791633723, dirty, -1, "com.taldelia.nobluetick.devicesOfAutoStartHandling.AutoStartAlertDialogUi (AutoStartDialogUi.kt:24)");
            }

            // consume reads the current Context from the composition locals; the display name is
            // recomputed on each execution and captured by the title lambda.
            String displayName = FileShareHelper.getDisplayName((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            FirebaseTrackScreenKt.FirebaseTrackScreen(null, "Auto start dialog", composer, 48, 1);
            // The no-op callback is created only while the slot still holds Empty, so the same
            // instance is passed on every later recomposition.
            Object onDismissRequest = composer.rememberedValue();
            if (onDismissRequest == Composer.Companion.getEmpty()) {
                onDismissRequest = (Function0<Unit>) () -> noOp();
                composer.updateRememberedValue(onDismissRequest);
            }

            // Each lambda is remembered under the same key its target method uses in
            // traceEventStart, and each captures only the value it renders: listener, brand or
            // displayName.
            i1.j_2.b(
                    (Function0) onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(-505803389, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> dismissButtonContent(listener, innerComposer, innerChanged),
                            composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(2019692293, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> confirmButtonContent(listener, innerComposer, innerChanged),
                            composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(250220679, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> deviceItemContent(brand, innerComposer, innerChanged),
                            composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-634515128, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> titleContent(displayName, innerComposer, innerChanged),
                            composer, 54),
                    s0.g_2.c(j_2.h(8)),
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composer, 1772598, 0, 16148);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the runtime keeps the content this group emitted before.
            composer.skipToGroupEnd();
        }

        // When the runtime returns a scope, the lambda registered on it re-invokes this function
        // with the same brand and listener.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> autoStartDialogRecompose(brand, listener, id, innerComposer, innerChanged));
        }
    }

    /**
     * Body of the remembered dismiss request: it does nothing and returns Unit.
     */
    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Click targets built in the button lambdas; each forwards to exactly one listener method.
     */
    public static final Unit invokeOnConfirm(RatingDialogListener listener) {
        listener.onConfirm();
        return Unit.INSTANCE;
    }

    public static final Unit invokeOnDismiss(RatingDialogListener listener) {
        listener.onDismiss();
        return Unit.INSTANCE;
    }

    /**
     * Builds a text button whose click calls listener.onConfirm and whose label is
     * ComposableSingletons' iconLambda.
     */
    public static Unit dismissButtonContent(RatingDialogListener listener, Composer content, int id) {
        // (id & 3) == 2 means the lambda's inputs are unchanged and execution is not forced, so
        // the group is skipped; the other lambdas here use the same check.
        if (content.shouldExecute((id & 3) != 2, id & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-505803389, id, -1, "com.taldelia.nobluetick.devicesOfAutoStartHandling.AutoStartAlertDialogUi.<anonymous> (AutoStartDialogUi.kt:31)");
            }

            // The click lambda is rebuilt when the listener instance changes or on first
            // composition, so the button always calls the current listener.
            boolean listenerChanged = content.changedInstance(listener);
            Object onClick = content.rememberedValue();

            if (listenerChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> invokeOnConfirm(listener);
                content.updateRememberedValue(onClick);
            }

            ButtonKt.TextButton(
                    (Function0) onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableSingletons.INSTANCE.getIconLambda(),
                    content, 805306368, 510);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        } else {
            content.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same shape as dismissButtonContent, but the button is drawn at 60% alpha, its click calls
     * listener.onDismiss and its label is textLambda.
     */
    public static Unit confirmButtonContent(RatingDialogListener listener, Composer content, int id) {
        if (content.shouldExecute((id & 3) != 2, id & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2019692293, id, -1, "com.taldelia.nobluetick.devicesOfAutoStartHandling.AutoStartAlertDialogUi.<anonymous> (AutoStartDialogUi.kt:41)");
            }

            Modifier modifier = AlphaKt.alpha(Modifier.Companion, 0.6F);
            boolean listenerChanged = content.changedInstance(listener);
            Object onClick = content.rememberedValue();
            if (listenerChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> invokeOnDismiss(listener);
                content.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton(
                    (Function0) onClick,
                    modifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableSingletons.INSTANCE.getTextLambda(),
                    content, 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            content.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the autoStartTitle string formatted with brand.name(), so the text follows the enum
     * constant's declared name.
     */
    public static Unit deviceItemContent(BuildInfo.Brand brand, Composer content, int id) {
        if (content.shouldExecute((id & 3) != 2, id & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(250220679, id, -1, "com.taldelia.nobluetick.devicesOfAutoStartHandling.AutoStartAlertDialogUi.<anonymous> (AutoStartDialogUi.kt:46)");
            }

            TextKt.h(
                    StringResources_androidKt.stringResource(StringRes.autoStartTitle, new Object[]{brand.name()}, content, 0),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    MaterialTheme.INSTANCE.getTypography(content, MaterialTheme.$stable).a(),
                    content, 0, 0, 131070);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        } else {
            content.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out a column node by hand: it resolves the measure policy, key hash, locals and
     * modifier, then creates or reuses the node and writes those values into it before emitting
     * the message text as its child.
     */
    public static Unit titleContent(String displayName, Composer content, int id) {
        if (content.shouldExecute((id & 3) != 2, id & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-634515128, id, -1, "com.taldelia.nobluetick.devicesOfAutoStartHandling.AutoStartAlertDialogUi.<anonymous> (AutoStartDialogUi.kt:56)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.k(), Alignment.Companion.k(), content, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
            CompositionLocalMap localMap = content.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(content, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when none is attached.
            if (!Objects.nonNull(content.getApplier())) {
                ComposablesKt.invalidApplier();
            }

            // startReusableNode must be balanced by endNode after the children; createNode runs
            // only while inserting new content, and useNode reuses the existing node on
            // recomposition.
            content.startReusableNode();
            if (content.getInserting()) {
                content.createNode(constructor);
            } else {
                content.useNode();
            }

            // Each Updater call pairs a value with a setter from ComposeUiNode.Companion, applying
            // the measure policy, composition locals, key hash and modifier to the node.
            Composer updater = Updater.c(content);
            Updater.g(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.g(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(
                    updater,
                    keyHash,
                    nodeCompanion.getSetCompositeKeyHash());
            Updater.f(updater, nodeCompanion.a());
            Updater.g(updater, modifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The message is autoStartMessage formatted with displayName and drawn at 20 sp over
            // the theme style read on the next line.
            String message = StringResources_androidKt.stringResource(StringRes.autoStartMessage, new Object[]{displayName}, content, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(content, MaterialTheme.$stable).c();
            TextKt.h(
                    message,
                    null, 0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    TextUnitKt.getSp(20),
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    content, 0, 48, 129022);
            // Closes the node opened by startReusableNode; the text above becomes its child.
            content.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            content.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: it ignores id2 and passes id | 1 through updateChangedFlags, so bit 0
     * is set and shouldExecute receives 1 as its force argument.
     */
    public static Unit autoStartDialogRecompose(BuildInfo.Brand brand, RatingDialogListener listener, int id, Composer content, int id2) {
        AutoStartAlertDialog(brand, listener, content, RecomposeScopeImplKt.updateChangedFlags(id | 1));
        return Unit.INSTANCE;
    }
}
