/*
 * Draws a row with a label and a drop-down spinner of items, and reports the package name of the
 * chosen item to a callback. CustomRowWithSpinner keeps one remembered boolean state that the
 * helper lambdas below share: the filled icon button in the spinner's anchor sets it true, and
 * both picking an item and dismissing set it false. The current value of that flag goes to
 * GenericSpinner on each pass. Remembered values are read back by position, so the sequence of
 * rememberedValue calls must stay the same on every pass.
 */
package app.settings.autodelete;

import app.notify2.DisplayChatApp;

import app.resources.StringRes;

import measure.ColumnScopeLayout;

import unit.DpValue;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import node.ComposeUiNode;

import material.FilledIconButtonKt;
import material.MaterialTheme;
import material.Text;

import resources.StringResolver;

import java.util.List;
import java.util.Objects;

import layout.Arrangement;
import layout.Row;
import layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import ui.spinner.GenericSpinnerKt;

public abstract class CustomRowWithSpinnerKt {
    // Re-runs the composable with the same arguments when its scope is invalidated.
    public static Unit CustomRowWithSpinner$lambda$25(Modifier modifier, List items, Function1 function1, int i10, int i11, Composer composer, int i12) {
        // Or-ing 1 into the saved flags sets bit 0, which is passed to shouldExecute as the forced
        // bit, so the restarted call runs its body instead of skipping.
        CustomRowWithSpinner(modifier, items, function1, composer, ChangedFlags.updateChangedFlags(i10 | 1), i11);
        return Unit.INSTANCE;
    }

    /**
     * i11 is the default mask: bit 1 means modifier was omitted and bit 4 means function1 was
     * omitted. i10 carries the caller's changed flags in three-bit slots, one per parameter,
     * starting at bit 1.
     */
    public static final void CustomRowWithSpinner(Modifier modifier, final List items, Function1 function1, Composer composer, final int i10, final int i11) {
        int i12;
        Composer composer2;
        Modifier modifier2 = modifier;
        Function1 onItemSelected = function1;
        Composer composerR = composer.startRestartGroup(1574882466);
        int i13 = i11 & 1;
        // With a default modifier, 6 marks its slot as static so no comparison is made. Otherwise
        // the composer compares the argument and records 4 if it changed or 2 if it did not.
        if (i13 != 0) {
            i12 = i10 | 6;
        } else {
            i12 = i10;
            if ((i10 & 6) == 0) {
                i12 |= composerR.changed(modifier) ? 4 : 2;
            }
        }
        // items has no default, so it is compared unless the caller already filled its slot: 32 if
        // changed, 16 if not.
        if ((i10 & 48) == 0) {
            i12 |= composerR.changedInstance(items) ? 32 : 16;
        }
        int i14 = i11 & 4;
        if (i14 != 0) {
            i12 |= 384;
        } else if ((i10 & 384) == 0) {
            i12 |= composerR.changedInstance(onItemSelected) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the "unchanged" bit of each of the three slots. The body is skipped
        // only when the result is exactly 146 (2 + 16 + 128), meaning every argument reported
        // unchanged and no forced run was requested.
        if (!composerR.shouldExecute((i12 & 147) != 146, i12 & 1)) {
            composerR.skipToGroupEnd();
            composer2 = composerR;
        } else {
            // Defaults are resolved only on an executing pass. When the body is skipped, modifier2
            // keeps the raw argument, and that is also what the restart lambda captures.
            modifier2 = i13 != 0 ? Modifier.Companion : modifier;
            // The default callback is a remembered no-op, so the same instance is reused across
            // recompositions instead of a new lambda being built each time.
            if (i14 != 0) {
                Object objK = composerR.rememberedValue();
                if (objK == Composer.Companion.getEmpty()) {
                    objK = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return CustomRowWithSpinnerKt.CustomRowWithSpinner$lambda$2$lambda$1((String) obj);
                        }
                    };
                    composerR.updateRememberedValue(objK);
                }
                onItemSelected = (Function1) objK;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1574882466, i12, -1, "com.taldelia.nobluetick.settings.ui.autoDelete.CustomRowWithSpinner (CustomRowWithSpinner.kt:27)");
            }
            // The open flag starts false and, being remembered, keeps its value across
            // recompositions of this call.
            Object objK2 = composerR.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objK2 == companion.getEmpty()) {
                objK2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                composerR.updateRememberedValue(objK2);
            }
            final MutableState mutableState = (MutableState) objK2;
            // The row uses start arrangement and vertical centring. 54 marks both arguments as
            // static (6 + 48).
            ColumnScopeLayout columnScopeLayoutRowMeasurePolicy = Row.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.centerVertically(), composerR, 54);
            int iA = Long.hashCode(Composables.currentCompositeKeyHash(composerR, 0));
            CompositionContext compositionContextD = composerR.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifiers.materialize(composerR, modifier2);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 function0Constructor = companion2.getConstructor();
            // Node emission follows a fixed sequence: check the applier, start a reusable node,
            // create it on first insertion or reuse it otherwise, then set measure policy, locals,
            // key hash, init and modifier before the children. endNode below closes it.
            if (!Objects.nonNull(composerR.getApplier())) {
                Composables.invalidApplier();
            }
            composerR.startReusableNode();
            if (composerR.getInserting()) {
                composerR.createNode(function0Constructor);
            } else {
                composerR.useNode();
            }
            Composer composerA = Updater.of(composerR);
            Updater.set(composerA, columnScopeLayoutRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set(composerA, compositionContextD, companion2.getSetResolvedCompositionLocals());
            Updater.setHash(composerA, iA, companion2.getSetCompositeKeyHash());
            Updater.runInit(composerA, companion2.getInit());
            Updater.set(composerA, modifierMaterialize, companion2.getSetModifier());
            RowScope rowScope = RowScope.INSTANCE;
            final Function1 onSelected = onItemSelected;
            // 131070 sets bits 1 through 16, so every Text parameter except the string (bit 0) and
            // the bodyLarge style (bit 17) takes its default.
            Text.render(StringResolver.resolve(StringRes.autoDeleteRowLabel, composerR, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerR, MaterialTheme.$stable).getBodyLarge(), composerR, 0, 0, 131070);
            // The flag is read here in composition, so a change to it recomposes this row and
            // hands the spinner the new value.
            final boolean CustomRowWithSpinner$lambda$1 = CustomRowWithSpinner$lambda$1(mutableState);
            float fO = DpValue.of(24);
            // The anchor composable captures the shared state so that its button can open the
            // spinner.
            ComposableLambda composableLambdaB = ComposableLambdas.rememberComposableLambda(-1696372199, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CustomRowWithSpinnerKt.CustomRowWithSpinner$lambda$24$lambda$6$lambda$3$lambda$2(mutableState, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerR, 54);
            Function3 rowSpinnerLambda = CustomRowWithSpinnerComposables.INSTANCE.getRowSpinnerLambda();
            Function3 rowIconLambda = CustomRowWithSpinnerComposables.INSTANCE.getRowIconLambda();
            // 896 covers the callback's three-bit slot, and 256 means the composer saw a new
            // callback instance. In that case the selection lambda is rebuilt to capture it;
            // otherwise the remembered lambda would keep calling the earlier callback.
            boolean zP = (i12 & 896) == 256;
            Object objK3 = composerR.rememberedValue();
            if (zP || objK3 == companion.getEmpty()) {
                objK3 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return CustomRowWithSpinnerKt.CustomRowWithSpinner$lambda$24$lambda$6$lambda$5$lambda$4(onSelected, mutableState, (DisplayChatApp) obj);
                    }
                };
                composerR.updateRememberedValue(objK3);
            }
            Function1 function12 = (Function1) objK3;
            // The dismiss lambda captures only the remembered state object, so it is created once
            // and reused.
            Object objK4 = composerR.rememberedValue();
            if (objK4 == companion.getEmpty()) {
                objK4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CustomRowWithSpinnerKt.CustomRowWithSpinner$lambda$24$lambda$6$lambda$5$lambda$4$lambda$3(mutableState);
                    }
                };
                composerR.updateRememberedValue(objK4);
            }
            composer2 = composerR;
            // (i12 << 6) & 7168 moves items' slot from bits 16–64 into 1024–4096, the fourth
            // parameter slot, because items is GenericSpinner's fourth argument. For example, a
            // changed items flag of 32 becomes 2048.
            GenericSpinnerKt.GenericSpinner(null, false, false, items, composableLambdaB, rowSpinnerLambda, rowIconLambda, null, function12, 0L, 0L, null, fO, 0.0f, null, CustomRowWithSpinner$lambda$1, (Function0) objK4, composerR, ((i12 << 6) & 7168) | 1794048, 1573248, 28295);
            composer2.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // When a restart scope exists, it gets a lambda that calls this function again with the
        // resolved modifier and callback but the caller's original flags.
        ScopeUpdateScope layoutDataC = composer2.endRestartGroup();
        if (layoutDataC != null) {
            final Modifier modifier4 = modifier2;
            final Function1 onItemSelected2 = onItemSelected;
            layoutDataC.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CustomRowWithSpinnerKt.CustomRowWithSpinner$lambda$25(modifier4, items, onItemSelected2, i10, i11, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Default item callback; it ignores the chosen package name.
     */
    public static final Unit CustomRowWithSpinner$lambda$2$lambda$1(String it) {
        return Unit.INSTANCE;
    }

    public static final boolean CustomRowWithSpinner$lambda$1(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void CustomRowWithSpinner$lambda$5(MutableState mutableState, boolean z2) {
        mutableState.setValue(Boolean.valueOf(z2));
    }

    /**
     * Anchor content for the spinner: a filled icon button showing the row title lambda, whose
     * click sets the shared flag true. The check (i10 & 3) != 2 runs the body unless the parent
     * reported no change.
     */
    public static final Unit CustomRowWithSpinner$lambda$24$lambda$6$lambda$3$lambda$2(final MutableState mutableState, Composer composer, int i10) {
        if (!composer.shouldExecute((i10 & 3) != 2, i10 & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1696372199, i10, -1, "com.taldelia.nobluetick.settings.ui.autoDelete.CustomRowWithSpinner.<anonymous>.<anonymous> (CustomRowWithSpinner.kt:46)");
        }
        // The click lambda captures only the state object, so it is built once per anchor and
        // reused.
        Object objK = composer.rememberedValue();
        if (objK == Composer.Companion.getEmpty()) {
            objK = new Function0() {
                @Override
                public final Object invoke() {
                    return CustomRowWithSpinnerKt.CustomRowWithSpinner$lambda$24$lambda$6$lambda$3$lambda$2$lambda$1(mutableState);
                }
            };
            composer.updateRememberedValue(objK);
        }
        FilledIconButtonKt.FilledIconButton((Function0) objK, null, false, null, null, null, null, null, null, CustomRowWithSpinnerComposables.INSTANCE.getRowTitleLambda(), composer, 805306374, 510);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit CustomRowWithSpinner$lambda$24$lambda$6$lambda$3$lambda$2$lambda$1(MutableState mutableState) {
        CustomRowWithSpinner$lambda$5(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Reports the item's package name to the caller first and only then closes the spinner, so the
     * callback runs while the flag is still true.
     */
    public static final Unit CustomRowWithSpinner$lambda$24$lambda$6$lambda$5$lambda$4(Function1 function1, MutableState mutableState, DisplayChatApp it) {
        function1.invoke(it.getPackName());
        CustomRowWithSpinner$lambda$5(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss path: it closes the spinner without reporting any selection.
     */
    public static final Unit CustomRowWithSpinner$lambda$24$lambda$6$lambda$5$lambda$4$lambda$3(MutableState mutableState) {
        CustomRowWithSpinner$lambda$5(mutableState, false);
        return Unit.INSTANCE;
    }
}
