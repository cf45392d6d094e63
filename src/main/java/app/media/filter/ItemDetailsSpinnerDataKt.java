/*
 * Renders a media item's details as a column. The name comes first, then the path if non-empty and
 * the duration if positive. The modified date always follows, in 12- or 24-hour form, and then the
 * size if known. itemDetailsSpinnerDataUI fetches GeneralDataStore from the current Koin scope and
 * collects its 24-hour flag as state, with true used until the flow emits. Each label/value line
 * goes through dataRow, which splits the width 40/60. Each optional section uses a replaceable
 * group in both branches, with a distinct key per branch, so group positions stay consistent when
 * a section appears or vanishes.
 */
package app.media.filter;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media5.AppUtilsKt;
import app.media5.TimeUtilsKt;

import app.model.FentaLorModel;

import app.resources.StringRes;

import measure.ColumnScopeLayout;

import unit.DpValue;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import node.ComposeUiNode;

import lifecycle.StateCollector;

import material.MaterialTheme;
import material.Text;

import res.StringResolver;

import koin.KoinComposeContext;

import layout.Arrangement;
import layout.ColumnScopeInstance;
import layout.Padding;
import layout.RememberPagerState;
import layout.Row;
import layout.RowScope;
import layout.SizeModifiers;
import layout.WeightModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposeState;
import runtime.ComposerTracing;
import runtime.CompositionContext;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import style.TextAlign;

import scope.InstanceResolver;

public abstract class ItemDetailsSpinnerDataKt {
    /**
     * Unwraps the collected 24-hour flag; the initial TRUE keeps it non-null before the flow
     * emits.
     */
    public static final boolean itemDetailsSpinnerDataUI$lambda$6$0(ComposeState<Boolean> $is24HoursFormat$delegate) {
        return (Boolean) $is24HoursFormat$delegate.getValue();
    }

    /**
     * Bit 0 of i marks the modifier as omitted; such a modifier gets its slot set to 6, treated as
     * static with no comparison, and is replaced by Modifier.Companion2 once execution starts.
     */
    public static final void itemDetailsSpinnerDataUI(Modifier modifier, FentaLorModel mediaItem, Composer $composer, int $changed, int i) {
        int $changed2;
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(1305977561);
        if ((i & 1) != 0) {
            modifier2 = modifier;
            $changed2 = $changed | 6;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $changed2 = $changed | ($composer2.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer2.changed(mediaItem) ? 32 : 16;
        }
        // 19 covers bit 0 and the "same" bits 2 and 16; only when both the modifier and mediaItem
        // are unchanged (19 & $changed2 == 18) may the group skip.
        boolean invalid$iv = ($changed2 & 19) != 18;
        if (!$composer2.shouldExecute(invalid$iv, $changed2 & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            modifier2 = (i & 1) != 0 ? Modifier.Companion2 : modifier2;
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1305977561, $changed2, -1, "com.example.nobluetick.features.whatappMedia.ui.ItemDetailsSpinnerDataUI (ItemDetailsSpinnerDataUI.kt:31)");
            }
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer2.startReplaceableGroup(-1168520582);
            // The data store is resolved from the Koin scope active in this composition and
            // remembered, so it is fetched again only when the scope object changes.
            InstanceResolver $this$inject$iv = KoinComposeContext.currentKoinScope($composer2, 0);
            $composer2.startReplaceableGroup(-1633490746);
            boolean invalid$iv2 = $composer2.changed(null) | $composer2.changed($this$inject$iv);
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv == Composer.Companion.empty()) {
                value$iv = InstanceResolver.get$default($this$inject$iv, Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null, 4, null);
                $composer2.updateRememberedValue(value$iv);
            }
            $composer2.endReplaceableGroup();
            GeneralDataStore dataStore = (GeneralDataStore) value$iv;
            $composer2.endReplaceableGroup();
            // Collects the store's 24-hour flow with TRUE as the starting value; reading it below
            // recomposes this function whenever the preference changes.
            ComposeState is24HoursFormat$delegate = StateCollector.collectAsState(dataStore.getIs24HoursFormat(), Boolean.TRUE, null, null, null, $composer2, 48, 14);
            // Column spacing children 4dp apart, centered horizontally, sized by the caller's
            // modifier.
            ColumnScopeLayout columnMeasurePolicy = RememberPagerState.column(Arrangement.INSTANCE.spacedBy(DpValue.toDp(4)), Alignment.Companion.centerHorizontally(), $composer2, 6);
            int $changed$iv$iv = Long.hashCode(Composables.compositeKeyHash($composer2, 0));
            CompositionContext localMap$iv$iv = $composer2.currentCompositionLocalScope();
            Modifier modifierMaterialize$iv$iv = ComposedModifiers.materialize($composer2, modifier2);
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if (!(Boolean.valueOf($composer2.applier() != null).booleanValue())) {
                Composables.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.inserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$itemDetailsSpinnerDataUI_u24lambda_u2316_u240 = Updater.constructor($composer2);
            Updater.set($this$itemDetailsSpinnerDataUI_u24lambda_u2316_u240, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set($this$itemDetailsSpinnerDataUI_u24lambda_u2316_u240, localMap$iv$iv, ComposeUiNode.Companion.getSetDensity());
            Updater.setInt($this$itemDetailsSpinnerDataUI_u24lambda_u2316_u240, $changed$iv$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.init($this$itemDetailsSpinnerDataUI_u24lambda_u2316_u240, ComposeUiNode.Companion.getInitBlock());
            Updater.set($this$itemDetailsSpinnerDataUI_u24lambda_u2316_u240, modifierMaterialize$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The name is pinned to the start, fills the width and uses subtitle1. It has 8dp
            // start padding and 16dp bottom padding; the mask 7 keeps the start, top and end
            // arguments of paddingEach at their defaults.
            Text.text(mediaItem.getName(), Padding.paddingEach$default(Padding.paddingStart$default(SizeModifiers.fillMaxWidth$default(ColumnScopeInstance.INSTANCE.align(Modifier.Companion2, Alignment.Companion.start()), 0.0f, 1, null), DpValue.toDp(8), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DpValue.toDp(16), 7, null), 0L, null, 0L, null, TextAlign.Companion.start(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.MaterialThemeCompanion.typography($composer2, MaterialTheme.$stable).subtitle1(), $composer2, 1572864, 0, 131004);
            // An empty path still opens and closes a group under its own key, so the slots that
            // follow keep the same positions either way.
            if (mediaItem.getPath().length() > 0) {
                $composer2.startReplaceableGroup(-1487001928);
                Text.text(mediaItem.getPath(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.MaterialThemeCompanion.typography($composer2, MaterialTheme.$stable).body1(), $composer2, 0, 0, 131070);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-1486883725);
                $composer2.endReplaceableGroup();
            }
            // Only a positive duration adds a row; zero, which items without a duration presumably
            // carry, leaves an empty group.
            if (mediaItem.getVideoDuration() > 0) {
                $composer2.startReplaceableGroup(-1486841596);
                dataRow(null, StringResolver.resolve(StringRes.videoDurationLabel, $composer2, 0), AppUtilsKt.formatTimeMillis(mediaItem.getVideoDuration()), $composer2, 0, 1);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-1486673421);
                $composer2.endReplaceableGroup();
            }
            boolean is24HoursFormat = itemDetailsSpinnerDataUI$lambda$6$0(is24HoursFormat$delegate);
            dataRow(null, StringResolver.resolve(StringRes.dateModifiedLabel, $composer2, 0), is24HoursFormat ? TimeUtilsKt.formatDateTimeWithSeconds(mediaItem.getDateModified()) : TimeUtilsKt.formatDateTimeWithSeconds12Hour(mediaItem.getDateModified()), $composer2, 0, 1);
            // A null size leaves fileSizeString null, and no size row is drawn; otherwise the text
            // comes from formatFileSize with the current context.
            Long size = mediaItem.getSize();
            String fileSizeString;
            if (size != null) {
                fileSizeString = AppUtilsKt.formatFileSize(size, context);
            } else {
                fileSizeString = null;
            }
            if (fileSizeString == null) {
                $composer2.startReplaceableGroup(-1486353192);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-1486353191);
                dataRow(null, StringResolver.resolve(StringRes.fileSizeLabel, $composer2, 0), fileSizeString, $composer2, 0, 1);
                $composer2.endReplaceableGroup();
            }
            // Closes the column node opened by startReusableNode above.
            $composer2.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // A final copy of the resolved modifier is captured so the restart lambda repeats the same
        // call.
        Modifier modifier4 = modifier2;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (v6, v7) -> {
                return itemDetailsSpinnerDataUI$lambda$17(modifier4, mediaItem, $changed, i, v6, v7);
            });
        }
    }

    /**
     * Restart entry point; OR-ing 1 forces execution and the default mask i is passed through
     * unchanged.
     */
    public static Unit itemDetailsSpinnerDataUI$lambda$17(Modifier modifier, FentaLorModel fentaLorModel, int $changed, int i, Composer $composer, int $changed2) {
        itemDetailsSpinnerDataUI(modifier, fentaLorModel, $composer, ChangedFlags.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    /**
     * Lays out one label/value pair in a row; the modifier, label and value occupy slots at bits
     * 1-3, 4-6 and 7-9, and bit 0 of i marks the modifier as omitted.
     */
    public static final void dataRow(Modifier modifier, String label, String value, Composer $composer, int $changed, int i) {
        int $changed2;
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(1111170966);
        if ((i & 1) != 0) {
            modifier2 = modifier;
            $changed2 = $changed | 6;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $changed2 = $changed | ($composer2.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer2.changed(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed2 |= $composer2.changed(value) ? 256 : 128;
        }
        int $dirty = $changed2;
        // 147 keeps bit 0 and each slot's "same" bit; for example, labels and values that both
        // match their stored strings give 146, allowing the row to skip.
        boolean invalid$iv = ($dirty & 147) != 146;
        if (!$composer2.shouldExecute(invalid$iv, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            modifier2 = (i & 1) != 0 ? Modifier.Companion2 : modifier2;
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1111170966, $dirty, -1, "com.example.nobluetick.features.whatappMedia.ui.DataRow (ItemDetailsSpinnerDataUI.kt:84)");
            }
            // Children start at the row's left edge and align to the top, so a value that wraps
            // onto several lines keeps the label on its first line.
            ColumnScopeLayout rowMeasurePolicy = Row.row(Arrangement.INSTANCE.start(), Alignment.Companion.top(), $composer2, 48);
            int $changed$iv$iv = Long.hashCode(Composables.compositeKeyHash($composer2, 0));
            CompositionContext localMap$iv$iv = $composer2.currentCompositionLocalScope();
            Modifier modifierMaterialize$iv$iv = ComposedModifiers.materialize($composer2, modifier2);
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if (!(Boolean.valueOf($composer2.applier() != null).booleanValue())) {
                Composables.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.inserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$dataRow_u24lambda_u2386_u240 = Updater.constructor($composer2);
            Updater.set($this$dataRow_u24lambda_u2386_u240, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set($this$dataRow_u24lambda_u2386_u240, localMap$iv$iv, ComposeUiNode.Companion.getSetDensity());
            Updater.setInt($this$dataRow_u24lambda_u2386_u240, $changed$iv$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.init($this$dataRow_u24lambda_u2386_u240, ComposeUiNode.Companion.getInitBlock());
            Updater.set($this$dataRow_u24lambda_u2386_u240, modifierMaterialize$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            RowScope rowScope = RowScope.INSTANCE;
            // Label takes 40% of the row width, the value the remaining 60%.
            Text.text(label, WeightModifiers.weight$default(rowScope, Modifier.Companion2, 0.4f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.MaterialThemeCompanion.typography($composer2, MaterialTheme.$stable).body1(), $composer2, ($dirty >> 3) & 14, 0, 131068);
            // Same move for value, shifted by 6: an unchanged value gives 128 >> 6 = 2, so Text
            // can skip its own comparison.
            Text.text(value, WeightModifiers.weight$default(rowScope, Modifier.Companion2, 0.6f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.MaterialThemeCompanion.typography($composer2, MaterialTheme.$stable).body1(), $composer2, ($dirty >> 6) & 14, 0, 131068);
            $composer2.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        Modifier modifier4 = modifier2;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (v6, v7) -> {
                return dataRow$lambda$87(modifier4, label, value, $changed, i, v6, v7);
            });
        }
    }

    /**
     * Restart entry point for dataRow; the force bit is set and the default mask is passed through
     * so an omitted modifier stays omitted.
     */
    public static Unit dataRow$lambda$87(Modifier modifier, String label, String value, int $changed, int i, Composer $composer, int $changed2) {
        dataRow(modifier, label, value, $composer, ChangedFlags.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }
}
