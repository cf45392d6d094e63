/*
 * Composes the statuses filter spinner by feeding CustomSpinner.drawSpinnerWithMenu every
 * MediaType as items, the three fixed slot lambdas from FilterSpinnerComposables, a remembered
 * lambda that marks selected rows, and a remembered selection handler. Callers supply the expanded
 * state and the current selection as suppliers that are read during composition, and they receive
 * picks through onSelect. The main function computes change flags for its four parameters, skips
 * when all report unchanged, and registers a restart lambda that re-enters it with the same
 * arguments and a forced flag.
 */
package app.statuses.topbar;

import b4.j_2;

import c2.Modifier;

import app.resources.DrawableRes;

import i1.IconKt;
import i1.MaterialTheme;

import j3.PainterResources_androidKt;

import k0.e4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;

import o2.d_2;

import ui.spinner.CustomSpinner;

import u1.ComposableLambda;
import u1.ComposableLambdaKt;

import status.model.MediaType;

/* compiled from: TopStatusesBarFilterSpinner.kt */
public abstract class TopStatusesBarFilterSpinnerKt {
    /**
     * i holds per-parameter change flags in 3-bit slots after bit 0 (modifier, onSelect,
     * isExpanded, selectedItems in that order), and i2 marks defaulted parameters.
     */
    public static final void TopStatusesBarFilterSpinner(Modifier modifier, final Function1<? super MediaType, Unit> onSelect, final Function0<Boolean> isExpanded, final Function0<? extends List<? extends MediaType>> selectedItems, Composer composer, final int i, final int i2) {
        // Everything read between this restart group and endRestartGroup belongs to one recompose
        // scope.
        Composer restartComposer = composer.startRestartGroup(1453491289);
        int dirty = i;
        // Bit 0 of i2 means the caller left the modifier at its default.
        if ((i2 & 1) != 0) {
            // A defaulted modifier is marked 6 without comparing it, since Modifier.Companion is
            // used in its place.
            dirty |= 6;
        } else if ((i & 6) == 0) {
            // changed(modifier) compares against the value stored last time: 4 means changed, 2
            // means the same.
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            // Lambdas are compared by instance: a new object gives 32, the same one 16; 256/128
            // and 2048/1024 play the same role for the next two parameters.
            dirty |= restartComposer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartComposer.changedInstance(isExpanded) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= restartComposer.changedInstance(selectedItems) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the unchanged bit of every parameter, so the body is skippable
        // only when all four are unchanged and bit 0 is clear; a defaulted modifier adds 6, whose
        // bit 2 lies outside mask 1171, so it counts as unchanged.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier modifier2 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1453491289, dirty, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.topbar.TopStatusesBarFilterSpinner (TopStatusesBarFilterSpinner.kt:22)");
            }
            // Slot values are read in call order, so this remembered list must stay before the
            // handler read; the Empty sentinel means first composition, when values() is copied
            // into a list once.
            Object remembered = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = ArraysKt.toList(MediaType.values());
                restartComposer.updateRememberedValue(remembered);
            }
            List items = (List) remembered;
            float itemSpacing = j_2.h(8);
            // The supplier is invoked here, during composition, so the spinner gets the expanded
            // state current at this run.
            boolean expanded = isExpanded.invoke().booleanValue();
            long color3 = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).G();
            long color4 = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).U();
            long color5 = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).D();
            FilterSpinnerComposables filterSpinnerComposables = FilterSpinnerComposables.instance;
            Function3 leadingIcon = filterSpinnerComposables.getLeadingIconLambda();
            Function3 filterItem = filterSpinnerComposables.getFilterItemLambda();
            Function3 trailingIcon = filterSpinnerComposables.getTrailingIconLambda();
            // Remembered and tracked (true) under key -1712106634; it captures selectedItems so
            // each row checks the live selection when it composes.
            ComposableLambda selectedItemContent = ComposableLambdaKt.rememberComposableLambda(-1712106634, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    Unit selectedItemIcon;
                    selectedItemIcon = TopStatusesBarFilterSpinnerKt.selectedItemIcon(selectedItems, (MediaType) obj, (Composer) obj2, ((Integer) obj3).intValue());
                    return selectedItemIcon;
                }
            }, restartComposer, 54);
            // Bits 4 to 6 equal 32 only when changedInstance found a new onSelect; a
            // caller-supplied 16 means the same instance and keeps the stored handler.
            boolean onSelectChanged = (dirty & 112) == 32;
            Object onSelectHandler = restartComposer.rememberedValue();
            // Rebuilds on a new onSelect or on first composition; otherwise the stored handler
            // keeps its identity across recompositions.
            if (onSelectChanged || onSelectHandler == companion.getEmpty()) {
                Object newHandler = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit selectFilter;
                        selectFilter = TopStatusesBarFilterSpinnerKt.selectFilter(onSelect, (MediaType) obj);
                        return selectFilter;
                    }
                };
                restartComposer.updateRememberedValue(newHandler);
                onSelectHandler = newHandler;
            }
            // Only the modifier's change bits (mask 14) are forwarded from dirty; the other flag
            // ints are fixed, and the menu is filled from items rather than from the selection.
            CustomSpinner.drawSpinnerWithMenu(modifier2, expanded, false, color3, 0L, items, leadingIcon, null, null, filterItem, trailingIcon, selectedItemContent, (Function1) onSelectHandler, color5, color4, null, itemSpacing, null, false, restartComposer, (dirty & 14) | 806879616, 1572918, 426384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved modifier so the restart lambda below captures Modifier.Companion
            // when the caller used the default.
            modifier = modifier2;
        } else {
            restartComposer.skipToGroupEnd();
        }
        final Modifier finalModifier = modifier;
        // endRestartGroup returns null when nothing in the scope can trigger recomposition, and
        // then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit recomposeFilterSpinner;
                    recomposeFilterSpinner = TopStatusesBarFilterSpinnerKt.recomposeFilterSpinner(finalModifier, onSelect, isExpanded, selectedItems, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                    return recomposeFilterSpinner;
                }
            });
        }
    }

    /**
     * Throws NullPointerException on a null MediaType before forwarding it to the caller's
     * onSelect.
     */
    public static final Unit selectFilter(Function1 onSelect, MediaType mediaType) {
        mediaType.getClass();
        onSelect.invoke(mediaType);
        return Unit.INSTANCE;
    }

    /**
     * Fills the selected-item slot for one row, using the same ordinal change check and mask 19 as
     * the slot lambdas.
     */
    public static Unit selectedItemIcon(Function0 selectedItems, MediaType mediaType, Composer composer, int i) {
        if ((i & 6) == 0) {
            i |= composer.changed(mediaType.ordinal()) ? 4 : 2;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1712106634, i, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.topbar.TopStatusesBarFilterSpinner.<anonymous> (TopStatusesBarFilterSpinner.kt:55)");
            }
            // The selection is read each time the row composes, so a row reflects whatever the
            // supplier returns at that moment.
            List selected = (List) selectedItems.invoke();
            // Only items currently in the selection get a check icon.
            if (selected.contains(mediaType)) {
                // Distinct replace-group keys give the checked and unchecked branches separate
                // slot structures, so toggling a row's selection swaps the group's contents
                // instead of mismatching slots.
                composer.startReplaceGroup(1662926380);
                IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.checkIcon, composer, 0), null, e4_2.r(Modifier.Companion, j_2.h(24)), 0L, composer, d_2.j | 432, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1663141644);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit recomposeFilterSpinner(Modifier modifier, Function1 onSelect, Function0 isExpanded, Function0 selectedItems, int changed, int defaults, Composer composer, int i) {
        // Re-enters with the same arguments; changed | 1 sets bit 0 so the rerun is forced past
        // the skip check, and defaults keeps the modifier's default marker.
        TopStatusesBarFilterSpinner(modifier, onSelect, isExpanded, selectedItems, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
