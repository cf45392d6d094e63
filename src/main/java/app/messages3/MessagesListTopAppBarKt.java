package app.messages3;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import i1.IconButtonKt;
import i1.SurfaceKt;

import j2.Color;

import java.util.Objects;

import k0.Arrangement;
import k0.RowKt;
import k0.RowScopeInstance;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;
import m1.SnapshotStateKt;
import m1.State;
import m1.Updater;

import app.toolbar.ToolbarStatesKt;

import app.messages.toolbars.MessagesListNormalToolbarKt;
import app.messages.toolbars.MessagesListSelectionToolbarKt;

import u1.ComposableLambdaKt;

public abstract class MessagesListTopAppBarKt {
    public static Unit topAppBarContent(Function0<Unit> onAdditionalInfoClick,
            Function0<Unit> onBatteryOptimizationsClick, State hasUnreadItemsState,
            Function0<Integer> getUnreadItemsCount, Function0<Unit> onMarkAsReadClick, Function0<Unit> onPauseClick,
            Function1<Integer, Unit> onPickCustomIntervalClick, Function0<Unit> onTopAppBarIconClick,
            Function0<Unit> onTakeScreenshotClick, Function0<Unit> onLogClick, Function0<Unit> onPremiumClick,
            Function0<Unit> onDeleteClick, Composer composer, int changed) {
        // Bit 0 of changed is the force flag and bits 1-2 belong to the lambda's own parameter.
        // The body runs unless that slot reads exactly 2 ("unchanged") with force clear; otherwise
        // the stored group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2060478084, changed, -1,
                        "com.taldelia.nobluetick.screens.messagesList.ui.childs.MessagesListTopAppBar.<anonymous> (MessageListTopAppBar.kt:55)");
            }
            // Outer row of the bar. It holds the leading icon button first, then a nested row that
            // holds the active toolbar.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Arguments are passed positionally. Keep them in step with the inner row below so
            // both rows lay out alike.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.j(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            // A node can only be emitted when the composer has an applier. Otherwise composition
            // stops here before any node is touched.
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is created; on recomposition the existing node is
            // reused. The setters below must run in both cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed onto the node after it
            // exists. Moving them above createNode/useNode would target the wrong node.
            Composer updater = Updater.c(composer);
            Updater.g(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.g(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.f(updater, nodeCompanion.a());
            Updater.g(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The remembered click handler is recreated when either callback changes
            boolean callbacksChanged = composer.changed(onAdditionalInfoClick)
                    | composer.changed(onBatteryOptimizationsClick);
            // The click handler is kept in the slot table. This way the icon button receives the
            // same lambda instance across recompositions unless a callback changed.
            Object clickHandler = composer.rememberedValue();
            if (callbacksChanged || clickHandler == Composer.Companion.getEmpty()) {
                // The state is read only when the click happens. The remembered handler therefore
                // always acts on the current unread flag, even though it is not itself a key.
                clickHandler = (Function0<Unit>) () -> handleIconClick(onAdditionalInfoClick,
                        onBatteryOptimizationsClick, hasUnreadItemsState);
                composer.updateRememberedValue(clickHandler);
            }
            IconButtonKt.c((Function0) clickHandler, null, false, null, null, null,
                    MessageListTopAppBarSingletons.INSTANCE.getLambda1(), composer, 1572864, 62);
            // Nested row for the toolbar. It is built with the same node sequence as the outer row
            // and must be closed by its own endNode.
            Modifier innerRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical innerVerticalAlignment = alignmentCompanion.i();
            MeasurePolicy innerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.j(), innerVerticalAlignment,
                    composer, 48);
            int innerCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterializedModifier = ComposedModifierKt.materializeModifier(composer, innerRowModifier);
            Function0 innerNodeConstructor = nodeCompanion.getConstructor();
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerNodeConstructor);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Updater.c(composer);
            Updater.g(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.g(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(innerUpdater, innerCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.f(innerUpdater, nodeCompanion.a());
            Updater.g(innerUpdater, innerMaterializedModifier, nodeCompanion.getSetModifier());
            // The selection toolbar replaces the normal one whenever any unread item exists. Each
            // branch gets its own replace group key, so switching branches discards the other
            // branch's slots instead of reusing them.
            if (hasUnreadItems(hasUnreadItemsState)) {
                composer.startReplaceGroup(1866987222);
                MessagesListSelectionToolbarKt.MessagesListSelectionToolbar(getUnreadItemsCount, onMarkAsReadClick,
                        onPauseClick, onPickCustomIntervalClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1867290464);
                MessagesListNormalToolbarKt.MessagesListNormalToolbar(onTopAppBarIconClick, onTakeScreenshotClick,
                        onLogClick, onPremiumClick, onDeleteClick, composer, 0);
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner row and the second closes the outer row. The
            // count must match the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no force flag is set, so the previously emitted content is kept
            // as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point used by the recompose scope. It sets bit 0 of changed so the restarted call
     * runs its body instead of skipping.
     */
    public static Unit restartMessagesListTopAppBar(Function0<Unit> onTopAppBarIconClick,
            Function0<Unit> onTakeScreenshotClick, Function0<Unit> onLogClick, Function0<Unit> onPremiumClick,
            Function0<Unit> onMarkAsReadClick, Function0<Unit> onPauseClick,
            Function1<Integer, Unit> onPickCustomIntervalClick, Function0<Unit> onBatteryOptimizationsClick,
            Function0<Unit> onAdditionalInfoClick, Function0<Integer> getUnreadItemsCount,
            Function0<Unit> onDeleteClick, int changed, int changed1, Composer composer, int force) {
        MessagesListTopAppBar(onTopAppBarIconClick, onTakeScreenshotClick, onLogClick, onPremiumClick,
                onMarkAsReadClick, onPauseClick, onPickCustomIntervalClick, onBatteryOptimizationsClick,
                onAdditionalInfoClick, getUnreadItemsCount, onDeleteClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }

    /**
     * Top bar whose colors and contents follow whether there are unread items. With unread items
     * it shows the selection toolbar, otherwise the normal toolbar. The leading icon then opens
     * additional info or battery optimizations respectively.
     */
    public static final void MessagesListTopAppBar(Function0<Unit> onTopAppBarIconClick,
            Function0<Unit> onTakeScreenshotClick, Function0<Unit> onLogClick, Function0<Unit> onPremiumClick,
            Function0<Unit> onMarkAsReadClick, Function0<Unit> onPauseClick,
            Function1<Integer, Unit> onPickCustomIntervalClick, Function0<Unit> onBatteryOptimizationsClick,
            Function0<Unit> onAdditionalInfoClick, Function0<Integer> getUnreadItemsCount,
            Function0<Unit> onDeleteClick, Composer composer, int changed, int changed1) {
        // dirty collects the changed flags for the first ten parameters, three bits per slot above
        // the force bit. dirty1 holds onDeleteClick, the eleventh.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-5266377);
        // Each parameter takes two bits of the changed flags: 4 when it changed, 2 when it did not
        if ((changed & 6) == 0) {
            // Slots already marked by the caller are trusted as given; only unmarked slots are
            // compared here.
            dirty = (restartComposer.changedInstance(onTopAppBarIconClick) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onTakeScreenshotClick) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onLogClick) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onPremiumClick) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onMarkAsReadClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onPauseClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onPickCustomIntervalClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onBatteryOptimizationsClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onAdditionalInfoClick) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartComposer.changedInstance(getUnreadItemsCount) ? 536870912 : 268435456;
        }
        // The eleventh parameter does not fit in dirty, so it starts again at bits 1-2 of a second
        // flags word.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onDeleteClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783378 is 2 placed in every one of the ten slots: 2 + 16 + 128 + ... + 268435456. The
        // mask adds bit 0. The body is skipped only when all ten slots read "unchanged",
        // onDeleteClick reads 2, and force is clear.
        if (restartComposer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-5266377, dirty, dirty1,
                        "com.taldelia.nobluetick.screens.messagesList.ui.childs.MessagesListTopAppBar (MessageListTopAppBar.kt:40)");
            }
            // The derived state is created once per composition, keyed on nothing. Its readers are
            // only notified when the boolean result flips, not on every count change.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.derivedStateOf(() -> computeHasUnreadItems(getUnreadItemsCount));
                restartComposer.updateRememberedValue(remembered);
            }
            State hasUnreadItemsState = (State) remembered;
            // Both color states are driven by the same unread flag, so content and container
            // colors switch together.
            State contentColorState = ToolbarStatesKt.getContentColor(hasUnreadItems(hasUnreadItemsState), 0L, 0L,
                    restartComposer, 0, 6);
            State containerColorState = ToolbarStatesKt.getContainerColor(hasUnreadItems(hasUnreadItemsState), 0L,
                    0L, restartComposer, 0, 6);
            Modifier modifier = SizeKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.h(64));
            long contentColor = contentColorValue(contentColorState);
            // The surface content is wrapped in a remembered composable lambda with the same key
            // as the trace in topAppBarContent. The lambda captures all callbacks and the derived
            // state.
            SurfaceKt.b(modifier, null, containerColorValue(containerColorState), contentColor, 0.0F, Dp.h(4), null,
                    ComposableLambdaKt.rememberComposableLambda(-2060478084, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> topAppBarContent(
                    onAdditionalInfoClick, onBatteryOptimizationsClick, hasUnreadItemsState, getUnreadItemsCount,
                    onMarkAsReadClick, onPauseClick, onPickCustomIntervalClick, onTopAppBarIconClick,
                    onTakeScreenshotClick, onLogClick, onPremiumClick, onDeleteClick, contentComposer,
                    contentChanged), restartComposer, 54), restartComposer, 12779526, 82);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing in this group can be recomposed on its own, so no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda passes the original changed words, not dirty, and lets
            // restartMessagesListTopAppBar set the force bit.
            scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) ->
                    restartMessagesListTopAppBar(onTopAppBarIconClick, onTakeScreenshotClick, onLogClick,
                    onPremiumClick, onMarkAsReadClick, onPauseClick, onPickCustomIntervalClick,
                    onBatteryOptimizationsClick, onAdditionalInfoClick, getUnreadItemsCount, onDeleteClick, changed,
                    changed1, scopeComposer, force));
        }
    }

    /**
     * True only for a count above zero. Zero and negative counts both read as "no unread items".
     */
    public static final boolean computeHasUnreadItems(Function0<Integer> getUnreadItemsCount) {
        return ((Number) getUnreadItemsCount.invoke()).intValue() > 0;
    }

    /**
     * Unboxes the derived boolean. Reading it inside composition subscribes the caller to flips of
     * the flag.
     */
    public static final boolean hasUnreadItems(State hasUnreadItemsState) {
        return (Boolean) hasUnreadItemsState.getValue();
    }

    public static final long contentColorValue(State contentColorState) {
        return ((Color) contentColorState.getValue()).u();
    }

    public static final long containerColorValue(State containerColorState) {
        return ((Color) containerColorState.getValue()).u();
    }

    /**
     * Decides at click time. With unread items it opens additional info, otherwise battery
     * optimizations. Exactly one callback runs per click.
     */
    public static final Unit handleIconClick(Function0<Unit> onAdditionalInfoClick,
            Function0<Unit> onBatteryOptimizationsClick, State hasUnreadItemsState) {
        if (hasUnreadItems(hasUnreadItemsState)) {
            onAdditionalInfoClick.invoke();
        } else {
            onBatteryOptimizationsClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
