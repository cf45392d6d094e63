/*
 * Builds a Compose confirm-delete dialog whose body is a message plus a checkbox row, both backed
 * by one remembered boolean state. confirmDeleteDialog picks the title from the media type,
 * resolves the button texts and passes the body lambda and a RatingDialogListener to
 * twoTonesDialogUI. The body toggles the same state that onNeverClick later hands to onConfirm, so
 * the caller receives the checkbox value as it stands at click time. The two $lambda helpers let
 * the runtime re-run the body or the whole dialog with the same captured arguments.
 */
package app.media.filter;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.model.MediaType;

import app.rating.RatingDialogListener;
import app.rating.RatingListenerUtils;

import app.resources.StringRes;

import app.ui.dialogs.TwoTonesDialogUIKt;

import measure.ColumnScopeLayout;

import unit.DpValue;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import node.ComposeUiNode;

import foundation.ClickableKt;

import draw.Alpha;

import material.Checkbox;
import material.MaterialTheme;
import material.Text;

import res.StringResolver;

import layout.Arrangement;
import layout.RememberPagerState;
import layout.Row;
import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import internal.ComposableLambdas;

public abstract class ConfirmDeleteWhatsMediaItemDialogKt {
    /**
     * The cast to Boolean is auto-unboxed to the primitive return; the state is always created
     * with Boolean.FALSE, so it starts non-null.
     */
    public static final boolean isDialogShown(MutableState<Boolean> dialogShown) {
        return (Boolean) dialogShown.getValue();
    }

    public static final void setDialogShown(MutableState<Boolean> dialogShown, boolean shown) {
        dialogShown.setValue(shown);
    }

    public static final boolean confirmDeleteDialogUI$lambda$1(MutableState<Boolean> dialogShown) {
        return isDialogShown(dialogShown);
    }

    /**
     * Flips the state on each call (false becomes true, true becomes false) and returns Unit so it
     * fits the Function0<Unit> that clickable expects.
     */
    public static final Unit confirmDeleteDialogUI$lambda$7$lambda$6$0(MutableState<Boolean> dialogShown) {
        setDialogShown(dialogShown, !isDialogShown(dialogShown));
        return Unit.INSTANCE;
    }

    /**
     * Renders the dialog body. The low two bits of $changed decide whether work may be skipped:
     * for example $changed = 2 gives (2 & 3) == 2, so shouldExecute receives false and the branch
     * at the end can skip the whole group.
     */
    public static Unit confirmDeleteDialogUI$lambda$8(MutableState<Boolean> dialogShown, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-844199260, $changed, -1, "com.example.nobluetick.features.whatappMedia.ui.ConfirmDeleteWhatsMediaItemDialogUI.<anonymous> (ConfirmDeleteWhatsMediaItemDialogUI.kt:47)");
            }
            Modifier.Companion companion = Modifier.Companion2;
            Modifier fillMaxWidth$default = SizeModifiers.fillMaxWidth$default(companion, 0.0f, 1, null);
            // Column layout spacing children 8dp apart and centering them horizontally; the
            // full-width modifier from the previous line is applied to this node below.
            ColumnScopeLayout columnMeasurePolicy = RememberPagerState.column(Arrangement.INSTANCE.spacedBy(DpValue.toDp(8)), Alignment.Companion.centerHorizontally(), $composer, 6);
            int $changed$iv$iv = Long.hashCode(Composables.compositeKeyHash($composer, 0));
            CompositionContext localMap$iv$iv = $composer.currentCompositionLocalScope();
            Modifier modifierMaterialize$iv$iv = ComposedModifiers.materialize($composer, fillMaxWidth$default);
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when the composer has an applier; otherwise
            // invalidApplier is called before any node work.
            if (!(Boolean.valueOf($composer.applier() != null).booleanValue())) {
                Composables.invalidApplier();
            }
            // Each startReusableNode must be matched by an endNode; the column opened here is
            // closed by the second endNode, after the row's.
            $composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused and only updated.
            if ($composer.inserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            // Writes the measure policy, composition locals, key hash, init block and materialized
            // modifier onto the node in this fixed order.
            Composer $this$confirmDeleteDialogUI_u24lambda_u248_u240 = Updater.constructor($composer);
            Updater.set($this$confirmDeleteDialogUI_u24lambda_u248_u240, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set($this$confirmDeleteDialogUI_u24lambda_u248_u240, localMap$iv$iv, ComposeUiNode.Companion.getSetDensity());
            Updater.setInt($this$confirmDeleteDialogUI_u24lambda_u248_u240, $changed$iv$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.init($this$confirmDeleteDialogUI_u24lambda_u248_u240, ComposeUiNode.Companion.getInitBlock());
            Updater.set($this$confirmDeleteDialogUI_u24lambda_u248_u240, modifierMaterialize$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Text.text(StringResolver.resolve(StringRes.confirmDeleteMessage, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            Modifier fillMaxWidth$default2 = SizeModifiers.fillMaxWidth$default(companion, 0.0f, 1, null);
            // Remembering the click lambda hands clickable the same instance on every
            // recomposition. The captured state is itself remembered, so the lambda never needs
            // rebuilding.
            Object value$iv = $composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (value$iv == companion2.empty()) {
                // Clicking anywhere on the row toggles the checkbox.
                value$iv = (Function0<Unit>) () -> confirmDeleteDialogUI$lambda$7$lambda$6$0(dialogShown);
                $composer.updateRememberedValue(value$iv);
            }
            // The clickable row covers the full width, so a tap on either the box or the label
            // toggles the state.
            Modifier modifierMaterialize$iv$iv2 = ClickableKt.clickable$default(fillMaxWidth$default2, false, null, null, null, (Function0) value$iv, 15, null);
            ColumnScopeLayout rowMeasurePolicy = Row.row(Arrangement.INSTANCE.spacedBy(DpValue.toDp(8)), Alignment.Companion.centerVertically(), $composer, 54);
            int $changed$iv$iv2 = Long.hashCode(Composables.compositeKeyHash($composer, 0));
            CompositionContext localMap$iv$iv2 = $composer.currentCompositionLocalScope();
            Modifier modifierMaterialize$iv$iv3 = ComposedModifiers.materialize($composer, modifierMaterialize$iv$iv2);
            Function0 factory$iv$iv2 = ComposeUiNode.Companion.getConstructor();
            if (!(Boolean.valueOf($composer.applier() != null).booleanValue())) {
                Composables.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.inserting()) {
                $composer.createNode(factory$iv$iv2);
            } else {
                $composer.useNode();
            }
            Composer $this$confirmDeleteDialogUI_u24lambda_u248_u247_u240 = Updater.constructor($composer);
            Updater.set($this$confirmDeleteDialogUI_u24lambda_u248_u247_u240, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set($this$confirmDeleteDialogUI_u24lambda_u248_u247_u240, localMap$iv$iv2, ComposeUiNode.Companion.getSetDensity());
            Updater.setInt($this$confirmDeleteDialogUI_u24lambda_u248_u247_u240, $changed$iv$iv2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.init($this$confirmDeleteDialogUI_u24lambda_u248_u247_u240, ComposeUiNode.Companion.getInitBlock());
            Updater.set($this$confirmDeleteDialogUI_u24lambda_u248_u247_u240, modifierMaterialize$iv$iv3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Reading the state here subscribes this body to it, so each toggle recomposes the
            // checkbox with the new value.
            boolean checked = isDialogShown(dialogShown);
            // The checkbox receives a null change callback and 0.75 alpha; its value only changes
            // through the row's clickable.
            Checkbox.checkbox(checked, null, Alpha.alpha(companion, 0.75f), false, null, null, $composer, 432, 56);
            Text.text(StringResolver.resolve(StringRes.confirmDeleteCheckboxLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.MaterialThemeCompanion.typography($composer, MaterialTheme.$stable).body1(), $composer, 0, 0, 131070);
            // The row node is closed first and then the column, mirroring the order in which they
            // were opened.
            $composer.endNode();
            $composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each parameter has a 3-bit slot in $changed: bits 1-3 for mimeString, 4-6 for onConfirm and
     * 7-9 for onDismiss. An empty slot is filled by comparing with the stored value, with 4
     * meaning changed and 2 meaning same; shifted, these become 32/16 and 256/128.
     */
    public static final void confirmDeleteDialog(MediaType mimeString, Function1<? super Boolean, Unit> onConfirm, Function0<Unit> onDismiss, Composer $composer, int $changed) {
        int $changed2;
        Composer $composer2 = $composer.startRestartGroup(174025538);
        if (($changed & 6) == 0) {
            // Compares the enum ordinal, so only which MediaType constant is passed counts as a
            // change.
            $changed2 = ($composer2.changed(mimeString.ordinal()) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer2.changedInstance(onConfirm) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed2 |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three "same" bits (2, 16, 128). If all three parameters are
        // unchanged, $changed2 & 147 equals 146 and the dialog may skip. If mimeString changed,
        // the slot holds 4 instead of 2: 4|16|128 = 148, masked to 144, so the body runs.
        if ($composer2.shouldExecute(($changed2 & 147) != 146, $changed2 & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(174025538, $changed2, -1, "com.example.nobluetick.features.whatappMedia.ui.ConfirmDeleteWhatsMediaItemDialogUI (ConfirmDeleteWhatsMediaItemDialogUI.kt:31)");
            }
            Object value$iv = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (value$iv == companion.empty()) {
                // The checkbox state starts false and is remembered, so it survives recompositions
                // of this dialog but resets when the dialog leaves composition.
                value$iv = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(value$iv);
            }
            MutableState dialogShown = (MutableState) value$iv;
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // True only when the mimeString slot reports a change (value 4); the cached title is
            // then rebuilt, otherwise the first remembered string is kept.
            boolean invalid$iv = ($changed2 & 14) == 4;
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv || value$iv2 == companion.empty()) {
                // VIDEO selects deleteVideoTitle; every other MediaType selects deleteMediaTitle.
                value$iv2 = context.getString(mimeString == MediaType.VIDEO ? StringRes.deleteVideoTitle : StringRes.deleteMediaTitle);
                $composer2.updateRememberedValue(value$iv2);
            }
            String delete = (String) value$iv2;
            long background = MaterialTheme.MaterialThemeCompanion.colors($composer2, MaterialTheme.$stable).surface();
            String update = StringResolver.resolve(StringRes.dialogPrimaryButtonText, $composer2, 0);
            String back = StringResolver.resolve(StringRes.dialogSecondaryButtonText, $composer2, 0);
            // Bridges the dialog's callbacks to the caller. onDismiss forwards to the caller's
            // onDismiss, and onNeverClick confirms with the checkbox value. onRateClick detaches
            // the listener and onLaterClick attaches it through RatingListenerUtils.
            RatingDialogListener listener = new RatingDialogListener() {
                @Override
                public void onDismiss() {
                    onDismiss.invoke();
                }

                @Override
                public void onRateClick() {
                    RatingListenerUtils.detachListener(this);
                }

                @Override
                public void onLaterClick() {
                    RatingListenerUtils.attachListener(this);
                }

                @Override
                public void onNeverClick() {
                    // The state is read when the callback fires, not when the dialog was composed,
                    // so a late toggle is still reported.
                    onConfirm.invoke(Boolean.valueOf(ConfirmDeleteWhatsMediaItemDialogKt.confirmDeleteDialogUI$lambda$1(dialogShown)));
                }
            };
            // The lambda key -844199260 is the same key used by the body's trace event. The
            // surface color is passed as the background, and 0L for the other color argument.
            TwoTonesDialogUIKt.twoTonesDialogUI(listener, delete, update, back, ComposableLambdas.composableLambda(-844199260, true, (Function2<Composer, Integer, Unit>) (v1, v2) -> {
                return confirmDeleteDialogUI$lambda$8(dialogShown, v1, v2);
            }, $composer2, 54), 0L, background, $composer2, 24576, 32);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means recomposition of this group is possible; the registered lambda
        // re-invokes the dialog with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (v5, v6) -> {
                return confirmDeleteDialogUI$lambda$9(mimeString, onConfirm, onDismiss, $changed, v5, v6);
            });
        }
    }

    /**
     * OR-ing 1 sets the force bit, so the restarted call cannot take the skip path;
     * updateChangedFlags adjusts the remaining slots for a restart.
     */
    public static Unit confirmDeleteDialogUI$lambda$9(MediaType mimeString, Function1 onConfirm, Function0 onDismiss, int $changed, Composer $composer, int $changed2) {
        confirmDeleteDialog(mimeString, onConfirm, onDismiss, $composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
