/*
 * Renders one credit entry as a rounded, thinly bordered surface that holds a centered column of
 * text. CreditRow compares its three arguments with the previous pass and packs the results into a
 * flag word. When work is needed, it builds the surface, whose content lambda calls
 * CreditRowContent with the captured text, optional second line and color. CreditRowContent builds
 * the column node and draws the main text centered. Only when the second line is non-null does it
 * add a spacer and a bold, linkified text tinted with the given color. CreditRowUpdate reruns
 * CreditRow with the same arguments and the force bit set.
 */
package aboutapp;

import uilayout.ColumnScopeLayout;

import unit.DpValue;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import node.ComposeUiNode;

import foundation.BorderStroke;
import foundation.BorderStrokeKt;

import app.ui.commons.CommonsKt;
import app.ui.commons.LinkifyTextKt;

import material.MaterialTheme;
import material.Scaffold;
import material.Text;

import layout.Arrangement;
import layout.ColumnScopeInstance;
import layout.Padding;
import layout.RememberPagerState;
import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionContext;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import shape.RoundedCornerShape;
import shape.Shapes;

import font.FontWeight;

import style.TextAlign;

import composable.ComposableLambdas;

import java.util.Objects;

public abstract class CreditRowKt {
    /**
     * This is the body of the surface: str is the main text, str2 the optional second line and j
     * its color. The flag word i comes from the surface, not from CreditRow.
     */
    public static Unit CreditRowContent(String str, String str2, long j, Composer composer, int i) {
        // (i & 3) != 2 is true unless bit 1 is set and bit 0 is clear. For example, i = 2 gives
        // false and i = 3 gives true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                // This trace key equals the composableLambda key in CreditRow, which ties the
                // trace to that lambda.
                ComposerTracing.traceEventStart(1126249816, i, -1, "com.sample.nobluetick.screens.aboutAppScreen.CreditRow.<anonymous> (CreditRow.kt:38)");
            }
            Modifier modifierFillMaxWidth$default = SizeModifiers.fillMaxWidth$default(Modifier.INSTANCE, 0.0f, 1, null);
            float f = 8;
            // Full width is applied first, then 8 dp on every side inside it.
            Modifier modifierPaddingAll = Padding.paddingAll(modifierFillMaxWidth$default, DpValue.dp(f));
            Alignment.Horizontal centerHorizontally = Alignment.INSTANCE.getCenterHorizontally();
            ColumnScopeLayout columnMeasurePolicy = RememberPagerState.column(Arrangement.INSTANCE.getStart(), centerHorizontally, composer, 54);
            final int iHashCode = Long.hashCode(Composables.compositeKeyHash(composer, 0));
            final CompositionContext currentCompositionContext = composer.compositionContext();
            final Modifier modifierMaterialize = ComposedModifiers.materialize(composer, modifierPaddingAll);
            ComposeUiNode.Setters setters = ComposeUiNode.INSTANCE;
            Function0 constructor = setters.constructor();
            if (!Objects.nonNull(composer.getApplier())) {
                Composables.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructorImpl = Updater.constructorImpl(composer);
            Updater.setImpl(composerConstructorImpl, columnMeasurePolicy, setters.getSetMeasurePolicy());
            Updater.setImpl(composerConstructorImpl, currentCompositionContext, setters.getSetCompositionContext());
            Updater.setCompositeKeyHash(composerConstructorImpl, iHashCode, setters.getSetHashCode());
            Updater.initImpl(composerConstructorImpl, setters.getInitBlock());
            Updater.setImpl(composerConstructorImpl, modifierMaterialize, setters.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The main text is centered and uses bodySmall. TextAlign.box wraps the center value
            // for the call.
            Text.text(str, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.INSTANCE.getCenter()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 0, 0, 130046);
            // The second line (link or address) is only shown when there is one
            if (str2 != null) {
                // Each branch opens a replaceable group with its own key, so switching between
                // null and non-null str2 replaces that slot content instead of reading it with the
                // wrong shape.
                composer.startReplaceableGroup(-1207183437);
                // A 16 dp spacer is placed between the two texts in this column.
                CommonsKt.HorizontalSpaceWithModifierContent(null, DpValue.dp(16), composer, 48, 1);
                // The raw str2 is passed to LinkifyTextImpl, which draws it bold, in bodySmall,
                // with color j.
                LinkifyTextKt.LinkifyTextImpl(str2, null, j, false, 0L, 0L, null, FontWeight.INSTANCE.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), false, null, composer, 12582912, 0, 917370);
                composer.endReplaceableGroup();
            } else {
                // This empty group keeps both branches structurally alike when there is no second
                // line.
                composer.startReplaceableGroup(-1206894176);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Two flag bits are used per parameter, starting at bit 1: mask 6 is j, 48 is str and 384 is
     * str2. Bit 0 is the force bit.
     */
    public static final void CreditRow(final long j, final String str, final String str2, Composer composer, final int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1261370819);
        // j is compared only when the caller left its bits empty. The result is 4 when it changed
        // and 2 when it is the same.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // For str, 32 means changed and 16 means the same.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(str) ? 32 : 16;
        }
        // For str2, 256 means changed and 128 the same. CreditColumn passes 384 or 432, which
        // already fills these bits (and str's bits for 432), so those arguments are not compared
        // here.
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(str2) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the "same" bits 2, 16 and 128. The result is 146 only when all
        // three are the same and the force bit is clear. Example: a changed j gives 4|16|128 =
        // 148, and 148 & 147 = 144, so the body runs.
        if (composerStartRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1261370819, i2, -1, "com.sample.nobluetick.screens.aboutAppScreen.CreditRow (CreditRow.kt:28)");
            }
            Modifier modifierFillMaxWidth$default = SizeModifiers.fillMaxWidth$default(Modifier.INSTANCE, 0.0f, 1, null);
            float f = 8;
            // Only the first padding value is given (8 dp). The 2 marks the second as defaulted.
            Modifier modifierPaddingHv$default = Padding.paddingHv$default(modifierFillMaxWidth$default, DpValue.dp(f), 0.0f, 2, null);
            // The corner radius reuses the same 8 dp.
            RoundedCornerShape shape = Shapes.roundedCorner(DpValue.dp(f));
            // The border is 0.5 dp in the theme's on-surface color, read here independently of the
            // j passed in.
            BorderStroke borderStrokeBorderStroke = BorderStrokeKt.BorderStroke(DpValue.dp(0.5f), MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable).getOnSurface());
            // The content lambda captures str, str2 and j and forwards its own composer and flags
            // to CreditRowContent.
            Scaffold.surface(modifierPaddingHv$default, shape, 0L, 0L, DpValue.dp(4), 0.0f, borderStrokeBorderStroke, ComposableLambdas.composableLambda(1126249816, true, (Function2) new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    int iIntValue = ((Integer) obj2).intValue();
                    return CreditRowKt.CreditRowContent(str, str2, j, (Composer) obj, iIntValue);
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 12607494, 44);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures the caller's i rather than i2, so the next pass
            // recomputes the comparisons.
            Function2<Composer, Integer, Unit> function2 = new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return CreditRowKt.CreditRowUpdate(j, str, str2, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            };
            scopeUpdateScopeEndRestartGroup.updateScope(function2);
        }
    }

    public static Unit CreditRowUpdate(long j, String str, String str2, int i, Composer composer, int i2) {
        CreditRow(j, str, str2, composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
