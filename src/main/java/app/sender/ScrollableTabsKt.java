/*
 * Draws a horizontally scrollable tab row with one tab per item, one tab highlighted, and a
 * callback that receives the index of a tapped tab. scrollableTabs works out which inputs changed
 * and checks the selected index. An index past the end is reported to Crashlytics and replaced by
 * 0, and the result is remembered. The row gets a content lambda that calls renderTabs. renderTabs
 * draws each tab with a remembered click handler that goes through invokeTabSelection, and
 * restartScrollableTabs re-enters scrollableTabs with the same arguments.
 */
package app.sender;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.media5.CrashReporter;

import c2.Modifier;

import e0.ScrollKt;
import e0.ScrollState;

import i1.MaterialTheme;
import i1.TabRowKt;

import io.ChatAppTabItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shimmer.ShimmerModifiers;

import m1.Composer;
import m1.ComposerKt;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;

import u1.ComposableLambdaKt;

public abstract class ScrollableTabsKt {

    /**
     * Content of the tab row: one tab per item, the item at {@code selectedIndex} is shown as selected.
     */
    public static Unit renderTabs(List tabs, int selectedIndex, Function1 onSelectTab, Composer composer2, int i7) {
        // The low two bits of i7 are compared with 2 and bit 0 is passed on. When shouldExecute
        // declines, the else branch calls skipToGroupEnd instead of drawing the tabs.
        if (composer2.shouldExecute((i7 & 3) != 2, i7 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1759212530, i7, -1, "com.taldelia.nobluetick.screens.tabsUi.childsUI.MyScrollableTabs.<anonymous> (MyScrollableTabs.kt:60)");
            }
            int i8 = 0;
            for (Object obj2 : tabs) {
                int i9 = i8 + 1;
                // i8 only goes negative if the counter wrapped past Integer.MAX_VALUE, so this
                // throws rather than hand a negative index to a tab.
                if (i8 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ChatAppTabItem tab = (ChatAppTabItem) obj2;
                // Only the tab whose position equals selectedIndex is highlighted; an index
                // matching no position highlights none.
                boolean isSelected = i8 == selectedIndex;
                // The handler is rebuilt only when the callback or this tab's index differs from
                // what the composer recorded, or nothing was remembered yet; otherwise the stored
                // lambda is reused.
                boolean clickChanged = composer2.changed(onSelectTab) | composer2.changed(i8);
                Object onClick = composer2.rememberedValue();
                if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                    // Copies i8 into an effectively final local so the lambda captures this tab's
                    // index, not the counter that keeps advancing.
                    int index = i8;
                    onClick = (Function0<Unit>) () -> invokeTabSelection(onSelectTab, index);
                    composer2.updateRememberedValue(onClick);
                }
                MyTabUI.MyChatAppTabUIImpl(null, isSelected, tab, (Function0) onClick, false, composer2, 0, 17);
                i8 = i9;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls scrollableTabs again with the arguments captured at the end of the last run, passing
     * i2 | 1 through updateChangedFlags; the trailing i7 is not used.
     */
    public static Unit restartScrollableTabs(Modifier modifier, int i, List tabs, Function1 function1, int i2, int i3, Composer composer2, int i7) {
        scrollableTabs(modifier, i, tabs, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * i2 holds per-parameter flags in slots: modifier in bits 1-2, i in 4-5, tabs in 7-8,
     * function1 in 10-11. Bit 0 of i3 means the modifier was omitted. Any slot the caller left at
     * 0 is filled here, with the higher value if the argument changed and the lower one if not.
     */
    public static final void scrollableTabs(Modifier modifier , int i , final List<ChatAppTabItem> tabs , final Function1<Integer, Unit> function1 , Composer composer, final int i2, final int i3) {
        int i5 = i;
        int i4 = i2;
        // getClass() is used only to throw NullPointerException at once when tabs or function1 is
        // null.
        tabs.getClass();
        function1.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(15323880);
        int defaultModifier = i3 & 1;
        Modifier modifier2;
        // An omitted modifier gets slot value 6 so it is not compared, and Modifier.Companion is
        // substituted once the body runs.
        if (defaultModifier != 0) {
            i4 = i2 | 6;
            modifier2 = modifier;
        } else if ((i2 & 6) == 0) {
            modifier2 = modifier;
            i4 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i2;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 48) == 0) {
            i4 |= composerStartRestartGroup.changed(i) ? 32 : 16;
        }

        if ((i2 & 384) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(tabs) ? 256 : 128;
        }


        if ((i2 & 3072) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(function1) ? 2048 : 1024;
        }
        // 1170 is the sum of the four unchanged values (2 + 16 + 128 + 1024), and 1171 adds bit 0.
        // For example, if only i changed, i4 is 2 + 32 + 128 + 1024 = 1186. Then 1186 & 1171 =
        // 1154, which is not 1170.
        if (composerStartRestartGroup.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(15323880, i4, -1, "com.taldelia.nobluetick.screens.tabsUi.childsUI.MyScrollableTabs (MyScrollableTabs.kt:28)");
            }

            final int size = tabs.size();
            // The selected-index slot equals 32 only when i is known to have changed.
            boolean selectedChanged = (i4 & 112) == 32;
            // The checked position is recomputed only when the list size or the selected index
            // changed, or nothing was stored yet. New items with the same size keep the stored
            // position.
            boolean zChangedInstance = composerStartRestartGroup.changed(size) | selectedChanged;
            Object positionValue = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || positionValue == Composer.Companion.getEmpty()) {
                // An index at or past the end is reported with the size and received value, then
                // replaced by 0. So with 3 tabs and i = 5, the row selects the first tab.
                if (i >= tabs.size()) {
                    String str = "selected tab is out of bounds => size: " + tabs.size() + ", received: " + i;
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    CrashReporter.logMessage(firebaseCrashlytics, str);
                    i5 = 0;
                }
                positionValue = Integer.valueOf(i5);
                composerStartRestartGroup.updateRememberedValue(positionValue);
            }
            final int i6 = ((Number) positionValue).intValue();
            // The same scroll state goes to the tab row and to the shimmer modifier, along with
            // the theme's surface colour.
            final ScrollState scrollStateRememberScrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1);
            long value = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable).getSurface();
            // The content lambda draws tabs with the checked index i6 rather than the raw i, so
            // the row's selection and each tab's highlight agree.
            TabRowKt.PrimaryScrollableTabRow(i6, ShimmerModifiers.shimmerForLoadState(modifier2, scrollStateRememberScrollState, value), scrollStateRememberScrollState, 0L, 0L, 0.0f, null, MyScrollableTabsSingletons.INSTANCE.getLambda1(), 0.0f, ComposableLambdaKt.rememberComposableLambda(-1759212530, true, (Function2<Composer, Integer, Unit>) (composer2, i7) -> renderTabs(tabs, i6, function1, composer2, i7), composerStartRestartGroup, 54), composerStartRestartGroup, 817889280, 376);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, it gets a lambda that calls restartScrollableTabs
        // with the original arguments and the modifier as resolved in this run.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer2, i7) -> restartScrollableTabs(modifier3, i, tabs, function1, i2, i3, composer2, i7));
        }
    }

    /**
     * Boxes the tab index for the selection callback; returning Unit lets it serve as a Function0
     * body.
     */
    public static final Unit invokeTabSelection(Function1 onSelectTab, int i) {
        onSelectTab.invoke(Integer.valueOf(i));
        return Unit.INSTANCE;
    }


}
