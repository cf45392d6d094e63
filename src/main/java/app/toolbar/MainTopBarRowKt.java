/*
 * Builds a 56 dp top bar whose contents switch between modes driven by two saved boolean states.
 * The first, read through isExpanded, is seeded from whether the current list size is positive.
 * The second, read through isQueryEmpty, starts false and turns true when the search button is
 * pressed. MainTopBarRow creates both states, animates the bar colours from the first, ties a back
 * handler to the second, and hands everything to a row lambda. That row holds a leading icon
 * button, a weighted centre surface (search field, count or titled tabs) and a trailing area
 * (selection actions or a search button).
 */
package app.toolbar;

import app.resources.ResolvableText;
import app.resources.StringRes;

import app.media3.ThrowNoWhenBranch;

import share.ShareTarget;

import animation.AnimateColorAsStateKt;
import animation.AnimateContentSizeKt;
import animation.Surface;

import measure.ColumnScopeLayout;

import unit.DpValue;

import animationcore.AnimationSpecKt;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import node.ComposeUiNode;

import activity.BackHandlerKt;

import material.IconButtonKt;
import material.MaterialTheme;
import material.Scaffold;
import material.Text;

import graphics.Color2;

import java.util.List;
import java.util.Objects;

import layout.Arrangement;
import layout.Padding;
import layout.Row;
import layout.RowScope;
import layout.SizeModifiers;
import layout.WeightModifiers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeState;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import lambdas.ComposableLambdas;

import saveable.RememberSaveable;

public abstract class MainTopBarRowKt {
    /**
     * i11 packs ten three-bit changed slots starting at bit 1, one per parameter before the
     * composer. Slot n uses bits 3n+1 to 3n+3, so currentListSize sits in 16/32/64 and
     * clearSelection in 268435456/536870912/1073741824.
     */
    public static final void MainTopBarRow(final int i10, final Function0 currentListSize, final Function0 selectedAmountToSync, final Function0 allItemsCurrentlySelected, final Function0 searchIcon, final Function0 closeSearchIcon, final Function1 toggleSelectAllItems, final Function1 searchQueryChange, final Function1 onSearchQueryConfirmed, final Function0 clearSelection, Composer composer, final int i11) {
        int i12;
        Composer composerR = composer.startRestartGroup(-797143917);
        if ((i11 & 6) == 0) {
            i12 = (composerR.changedInt(i10) ? 4 : 2) | i11;
        } else {
            i12 = i11;
        }
        if ((i11 & 48) == 0) {
            i12 |= composerR.changedInstance(currentListSize) ? 32 : 16;
        }
        if ((i11 & 384) == 0) {
            i12 |= composerR.changedInstance(selectedAmountToSync) ? 256 : 128;
        }
        if ((i11 & 3072) == 0) {
            i12 |= composerR.changedInstance(allItemsCurrentlySelected) ? 2048 : 1024;
        }
        if ((i11 & 24576) == 0) {
            i12 |= composerR.changedInstance(searchIcon) ? 16384 : 8192;
        }
        if ((196608 & i11) == 0) {
            i12 |= composerR.changedInstance(closeSearchIcon) ? 131072 : 65536;
        }
        if ((1572864 & i11) == 0) {
            i12 |= composerR.changedInstance(toggleSelectAllItems) ? 1048576 : 524288;
        }
        if ((12582912 & i11) == 0) {
            i12 |= composerR.changedInstance(searchQueryChange) ? 8388608 : 4194304;
        }
        if ((100663296 & i11) == 0) {
            i12 |= composerR.changedInstance(onSearchQueryConfirmed) ? 67108864 : 33554432;
        }
        if ((805306368 & i11) == 0) {
            i12 |= composerR.changedInstance(clearSelection) ? 536870912 : 268435456;
        }
        // 306783379 is bit 0 plus the "unchanged" bit of all ten slots. The body is skipped only
        // when the flags equal 306783378, which means every argument is unchanged and no forced
        // run was requested.
        if (!composerR.shouldExecute((306783379 & i12) != 306783378, i12 & 1)) {
            composerR.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-797143917, i12, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.MainTopBarRow (MainTopBarRow.kt:53)");
            }
            // The current list size is the saver's input key. When the size changes, the state is
            // rebuilt from the initializer instead of keeping the saved value. The check (i12 &
            // 112) == 32 rebuilds the initializer when a new getter instance arrives.
            Object[] objArr = {currentListSize.invoke()};
            boolean zP = (i12 & 112) == 32;
            Object objK = composerR.rememberedValue();
            if (zP || objK == Composer.Companion.getEmpty()) {
                objK = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$1(currentListSize);
                    }
                };
                composerR.updateRememberedValue(objK);
            }
            final MutableState mutableState = (MutableState) RememberSaveable.rememberSaveable(objArr, (Function0) objK, composerR, 0);
            Object objK2 = composerR.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objK2 == companion.getEmpty()) {
                objK2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$3();
                    }
                };
                composerR.updateRememberedValue(objK2);
            }
            // With no input keys, this flag keeps its value across recompositions and is changed
            // only by the click, close and back lambdas below.
            final MutableState mutableState2 = (MutableState) RememberSaveable.rememberSaveable(new Object[0], (Function0) objK2, composerR, 48);
            long colorScheme;
            // Each colour branch opens its own replace group, so the two theme reads keep separate
            // slot positions. The chosen target then animates over a 500 ms tween rather than
            // switching at once.
            if (isExpanded(mutableState)) {
                composerR.startReplaceGroup(-1551104223);
                colorScheme = MaterialTheme.INSTANCE.getColorScheme(composerR, MaterialTheme.$stable).getSelectionContainer();
            } else {
                composerR.startReplaceGroup(-1551102758);
                colorScheme = MaterialTheme.INSTANCE.getColorScheme(composerR, MaterialTheme.$stable).getPrimary();
            }
            composerR.endReplaceGroup();
            ComposeState composeStateA = AnimateColorAsStateKt.animateColorAsState(colorScheme, AnimationSpecKt.tween(500, 0, null, 6, null), "", null, composerR, 432, 8);
            long colorScheme2;
            if (isExpanded(mutableState)) {
                composerR.startReplaceGroup(-1551096317);
                colorScheme2 = MaterialTheme.INSTANCE.getColorScheme(composerR, MaterialTheme.$stable).getOnSelectionContainer();
            } else {
                composerR.startReplaceGroup(-1551094788);
                colorScheme2 = MaterialTheme.INSTANCE.getColorScheme(composerR, MaterialTheme.$stable).getSecondary();
            }
            composerR.endReplaceGroup();
            ComposeState composeStateA2 = AnimateColorAsStateKt.animateColorAsState(colorScheme2, AnimationSpecKt.tween(500, 0, null, 6, null), "", null, composerR, 432, 8);
            // The label list is recomputed only when the boolean from allItemsCurrentlySelected
            // differs from the last composition: true gives a single unselectAll resource, false a
            // single selectAll resource.
            boolean zA = composerR.changedBoolean((Boolean) allItemsCurrentlySelected.invoke());
            Object objK3 = composerR.rememberedValue();
            if (zA || objK3 == companion.getEmpty()) {
                boolean zBooleanValue = ((Boolean) allItemsCurrentlySelected.invoke()).booleanValue();
                if (zBooleanValue) {
                    objK3 = CollectionsKt.listOf(new ResolvableText.Resource(StringRes.unselectAll));
                } else {
                    if (zBooleanValue) {
                        ThrowNoWhenBranch.raise();
                        return;
                    }
                    objK3 = CollectionsKt.listOf(new ResolvableText.Resource(StringRes.selectAll));
                }
                composerR.updateRememberedValue(objK3);
            }
            final List list = (List) objK3;
            // The back handler is enabled only while the search flag is true. Pressing back then
            // hides the field and clears the query.
            final boolean zIsQueryEmpty = isQueryEmpty(mutableState2);
            // 29360128 covers searchQueryChange's slot and 8388608 is its changed bit. Either a
            // new query callback or a different state object rebuilds the back action.
            boolean zP2 = (i12 & 29360128) == 8388608 | composerR.changed(mutableState2);
            Object objK4 = composerR.rememberedValue();
            if (zP2 || objK4 == companion.getEmpty()) {
                objK4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6(searchQueryChange, mutableState2);
                    }
                };
                composerR.updateRememberedValue(objK4);
            }
            BackHandlerKt.BackHandler(zIsQueryEmpty, (Function0) objK4, composerR, 0, 0);
            // The bar fills the width at 56 dp high. Its two colour arguments are read from the
            // animated states here, so each animation frame recomposes this call with the new
            // colours.
            Scaffold.Surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), DpValue.of(56)), null, MainTopBarRow$lambda$8$lambda$2(composeStateA), MainTopBarRow$lambda$8$lambda$7$lambda$5(composeStateA2), 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(1094579950, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The row lambda receives the captured values in a different order from
                    // MainTopBarRow's parameters; the helper's own comment gives the mapping.
                    return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5(mutableState, searchIcon, closeSearchIcon, list, clearSelection, onSearchQueryConfirmed, toggleSelectAllItems, allItemsCurrentlySelected, selectedAmountToSync, mutableState2, searchQueryChange, currentListSize, i10, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerR, 54), composerR, 12582918, 114);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // The restart lambda calls MainTopBarRow again with the same arguments and the caller's
        // original flags.
        ScopeUpdateScope layoutDataC = composerR.endRestartGroup();
        if (layoutDataC != null) {
            layoutDataC.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MainTopBarRowKt.MainTopBarRow$lambda$9(i10, currentListSize, selectedAmountToSync, allItemsCurrentlySelected, searchIcon, closeSearchIcon, toggleSelectAllItems, searchQueryChange, onSearchQueryConfirmed, clearSelection, i11, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Re-runs the composable with the same arguments when its scope is invalidated.
    public static Unit MainTopBarRow$lambda$9(int i10, Function0 currentListSize, Function0 selectedAmountToSync, Function0 allItemsCurrentlySelected, Function0 searchIcon, Function0 closeSearchIcon, Function1 toggleSelectAllItems, Function1 searchQueryChange, Function1 onSearchQueryConfirmed, Function0 clearSelection, int i11, Composer composer, int i12) {
        // i11 | 1 sets the forced bit, so the restarted call gets past shouldExecute.
        MainTopBarRow(i10, currentListSize, selectedAmountToSync, allItemsCurrentlySelected, searchIcon, closeSearchIcon, toggleSelectAllItems, searchQueryChange, onSearchQueryConfirmed, clearSelection, composer, ChangedFlags.updateChangedFlags(i11 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Initial value for the expanded flag: true when the list-size getter returns more than zero.
     * For example, 3 gives true and 0 gives false.
     */
    public static final MutableState MainTopBarRow$lambda$8$lambda$1(Function0 function0) {
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(((Number) function0.invoke()).intValue() > 0), null, 2, null);
    }

    public static final long MainTopBarRow$lambda$8$lambda$2(ComposeState composeState) {
        return ((Color2) composeState.getValue()).getPacked();
    }

    public static final MutableState MainTopBarRow$lambda$8$lambda$3() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
    }

    /**
     * Both readers unwrap a Boolean state; they differ only in which state the caller passes.
     */
    public static final boolean isExpanded(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isQueryEmpty(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final long MainTopBarRow$lambda$8$lambda$7$lambda$5(ComposeState composeState) {
        return ((Color2) composeState.getValue()).getPacked();
    }

    public static final void MainTopBarRow$lambda$8$lambda$7$lambda$5$lambda$0(MutableState mutableState, boolean z2) {
        mutableState.setValue(Boolean.valueOf(z2));
    }

    /**
     * Back action: it lowers the search flag first, then tells the caller that the query is now
     * the empty string.
     */
    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6(Function1 function1, MutableState mutableState) {
        MainTopBarRow$lambda$8$lambda$7$lambda$5$lambda$0(mutableState, false);
        function1.invoke("");
        return Unit.INSTANCE;
    }

    /**
     * The arguments map to the caller's values as follows: mutableState is the expanded flag,
     * function0 searchIcon, function02 closeSearchIcon, list the select-label list, function03
     * clearSelection, function1 onSearchQueryConfirmed, function12 toggleSelectAllItems,
     * function04 allItemsCurrentlySelected, function05 selectedAmountToSync, mutableState2 the
     * search flag, function13 searchQueryChange, function06 currentListSize, and i10 is the
     * caller's int.
     */
    public static Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5(final MutableState mutableState, final Function0 function0, final Function0 function02, List list, Function0 function03, final Function1 function1, final Function1 function12, final Function0 function04, Function0 function05, final MutableState mutableState2, final Function1 function13, final Function0 function06, final int i10, Composer composer, int i11) {
        if (!composer.shouldExecute((i11 & 3) != 2, i11 & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1094579950, i11, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.MainTopBarRow.<anonymous> (MainTopBarRow.kt:94)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The inner row fills the width at 65 dp high, with start arrangement and vertical
        // centring. 48 marks the alignment argument as static.
        Modifier modifierM = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.0f, 1, null), DpValue.of(65));
        Alignment.Vertical verticalG = Alignment.Companion.centerVertically();
        ColumnScopeLayout measurePolicyA = Row.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalG, composer, 48);
        int iA = Long.hashCode(Composables.currentCompositeKeyHash(composer, 0));
        CompositionContext compositionContextD = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifiers.materialize(composer, modifierM);
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0 function0Constructor = companion3.getConstructor();
        if (!Objects.nonNull(composer.getApplier())) {
            Composables.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(function0Constructor);
        } else {
            composer.useNode();
        }
        Composer composerA = Updater.of(composer);
        Updater.set(composerA, measurePolicyA, companion3.getSetMeasurePolicy());
        Updater.set(composerA, compositionContextD, companion3.getSetResolvedCompositionLocals());
        Updater.setHash(composerA, iA, companion3.getSetCompositeKeyHash());
        Updater.runInit(composerA, companion3.getInit());
        Updater.set(composerA, modifierMaterialize, companion3.getSetModifier());
        RowScope rowScope = RowScope.INSTANCE;
        // The leading button's click lambda is rebuilt when the expanded state object or either
        // icon callback changes.
        boolean zP = composer.changed(mutableState) | composer.changed(function0) | composer.changed(function02);
        Object objK = composer.rememberedValue();
        if (zP || objK == Composer.Companion.getEmpty()) {
            objK = new Function0() {
                @Override
                public final Object invoke() {
                    return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$5$lambda$4(function0, function02, mutableState);
                }
            };
            composer.updateRememberedValue(objK);
        }
        // The button is always emitted; only its content depends on the expanded flag, so the row
        // layout keeps the leading slot in every mode.
        IconButtonKt.IconButton((Function0) objK, null, false, null, null, null, ComposableLambdas.rememberComposableLambda(334998956, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$5$lambda$3(mutableState, (Composer) obj, ((Integer) obj2).intValue());
            }
        }, composer, 54), composer, 1572864, 62);
        // The centre surface takes weight 1, so it fills whatever width the leading and trailing
        // items leave. It is transparent and animates size changes over 200 ms as its content
        // switches between field, count and title.
        Scaffold.Surface(AnimateContentSizeKt.animateContentSize(SizeModifiers.fillMaxWidth(WeightModifiers.weight(rowScope, companion, 1.0f, false, 2, null), 0.0f, 1, null), AnimationSpecKt.tween(200, 0, null, 6, null), null, 2, null), null, Color2.Companion.getTransparent(), 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(1325285199, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$6(mutableState2, function13, function06, i10, mutableState, (Composer) obj, ((Integer) obj2).intValue());
            }
        }, composer, 54), composer, 12583296, 122);
        // When expanded, the trailing area shows the selection actions. Each branch opens its own
        // replace group, so remembered lambdas in one branch are never matched against the other's
        // slots.
        if (isExpanded(mutableState)) {
            composer.startReplaceGroup(-303589311);
            // The share callback only forwards the chosen ShareTarget to onSearchQueryConfirmed,
            // and it is rebuilt when that callback changes.
            boolean zP2 = composer.changed(function1);
            Object objK2 = composer.rememberedValue();
            if (zP2 || objK2 == Composer.Companion.getEmpty()) {
                objK2 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$8$lambda$7(function1, (ShareTarget) obj);
                    }
                };
                composer.updateRememberedValue(objK2);
            }
            Function1 function14 = (Function1) objK2;
            // The select-all toggle passes the negation of the current selection state. For
            // example, allItemsCurrentlySelected returning true calls toggleSelectAllItems(false).
            boolean zA = composer.changed(function12) | composer.changed(function04);
            Object objK3 = composer.rememberedValue();
            if (zA || objK3 == Composer.Companion.getEmpty()) {
                objK3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$10$lambda$9(function12, function04);
                    }
                };
                composer.updateRememberedValue(objK3);
            }
            SelectionsActionsUIKt.SelectionsActionsUI(list, function03, function14, (Function0) objK3, function05, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-303114515);
            // When not expanded and search is closed, a search button sets the search flag true.
            // When search is already open, an empty group is emitted instead, so both paths keep a
            // group at this position.
            if (!isQueryEmpty(mutableState2)) {
                composer.startReplaceGroup(-303076509);
                boolean zP3 = composer.changed(mutableState2);
                Object objK4 = composer.rememberedValue();
                if (zP3 || objK4 == Composer.Companion.getEmpty()) {
                    objK4 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$12$lambda$11(mutableState2);
                        }
                    };
                    composer.updateRememberedValue(objK4);
                }
                IconButtonKt.IconButton((Function0) objK4, null, false, null, null, null, MainTopBarRowSingletons.INSTANCE.getOpenSearchContent(), composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-302625800);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        composer.endNode();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$10$lambda$9(Function1 function1, Function0 function0) {
        // The getter is read at click time, so the toggle uses the current value rather than one
        // captured during composition.
        function1.invoke(Boolean.valueOf(!((Boolean) function0.invoke()).booleanValue()));
        return Unit.INSTANCE;
    }

    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$12$lambda$11(MutableState mutableState) {
        MainTopBarRow$lambda$8$lambda$7$lambda$5$lambda$0(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Leading button content: the navigation icon is shown only while the expanded flag is true,
     * animating with a 500 ms tween.
     */
    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$5$lambda$3(final MutableState mutableState, Composer composer, int i10) {
        if (!composer.shouldExecute((i10 & 3) != 2, i10 & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(334998956, i10, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.MainTopBarRow.<anonymous>.<anonymous>.<anonymous> (MainTopBarRow.kt:109)");
        }
        Surface.AnimatedVisibility(isExpanded(mutableState), (Modifier) null, AnimationSpecKt.tween(500, 0, null, 6, null), "", MainTopBarRowSingletons.INSTANCE.getNavigationIconContent(), composer, 28032, 2);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The target is chosen at click time by reading the flag: searchIcon while expanded, otherwise
     * closeSearchIcon. This keeps the remembered lambda correct after the flag flips without
     * rebuilding it.
     */
    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$5$lambda$4(Function0 function0, Function0 function02, MutableState mutableState) {
        if (isExpanded(mutableState)) {
            function0.invoke();
        } else {
            function02.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Here mutableState is the search flag and mutableState2 is the expanded flag, the reverse of
     * the outer lambda's names. function1 is searchQueryChange and function0 is currentListSize.
     */
    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$6(final MutableState mutableState, Function1 function1, Function0 function0, int i10, MutableState mutableState2, Composer composer, int i11) {
        if (!composer.shouldExecute((i11 & 3) != 2, i11 & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1325285199, i11, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.MainTopBarRow.<anonymous>.<anonymous>.<anonymous> (MainTopBarRow.kt:131)");
        }
        // Priority order: an open search field wins over the expanded count, which wins over the
        // title with tabs.
        if (isQueryEmpty(mutableState)) {
            composer.startReplaceGroup(-2062940667);
            boolean zP = composer.changed(mutableState);
            Object objK = composer.rememberedValue();
            if (zP || objK == Composer.Companion.getEmpty()) {
                objK = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MainTopBarRowKt.MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$14$lambda$13(mutableState);
                    }
                };
                composer.updateRememberedValue(objK);
            }
            // The field's close action lowers the search flag, and query changes go straight to
            // searchQueryChange.
            MainToolbarSearchFieldKt.MainToolbarSearchField(null, (Function0) objK, function1, composer, 0, 1);
            composer.endReplaceGroup();
        } else if (isExpanded(mutableState2)) {
            composer.startReplaceGroup(-2062610641);
            // The count appears only when currentListSize returns more than zero. For example, 4
            // renders "4" with 8 dp padding in bodyMedium; zero leaves the centre empty inside its
            // own group.
            if (((Number) function0.invoke()).intValue() > 0) {
                composer.startReplaceGroup(-2062565071);
                String str = String.valueOf(((Number) function0.invoke()).intValue());
                Text.render(str, Padding.padding(Modifier.Companion, DpValue.of(8), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 48, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2062286381);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2062256745);
            // The default mode passes the caller's int through to the titled tabs at full width.
            ToolbarTitleKt.ToolbarTitleWithTabs(SizeModifiers.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), i10, composer, 6, 0);
            composer.endReplaceGroup();
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$14$lambda$13(MutableState mutableState) {
        MainTopBarRow$lambda$8$lambda$7$lambda$5$lambda$0(mutableState, false);
        return Unit.INSTANCE;
    }

    public static final Unit MainTopBarRow$lambda$8$lambda$7$lambda$6$lambda$5$lambda$8$lambda$7(Function1 function1, ShareTarget opt) {
        function1.invoke(opt);
        return Unit.INSTANCE;
    }
}
