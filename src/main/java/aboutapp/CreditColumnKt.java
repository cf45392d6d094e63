/*
 * Draws the credits section as a centered column: a bold, underlined title, then three bordered
 * credit rows separated by vertical spacers. All three rows share the theme's on-surface color.
 * CreditColumn opens a restart group, creates or reuses one layout node with a column measure
 * policy, emits its children into that node, and closes the node before the group. When ending the
 * group yields a scope, it stores a callback that reruns the whole function through
 * CreditColumnUpdate with the force bit set.
 */
package aboutapp;

import app.resources.StringRes;

import uilayout.ColumnScopeLayout;

import unit.DpValue;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;

import node.ComposeUiNode;

import app.ui.commons.CommonsKt;

import material.MaterialTheme;
import material.Text;

import res.StringResolver;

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

import font.FontWeight;

import style.TextDecoration;

import java.util.Objects;

public abstract class CreditColumnKt {
    /**
     * The function has no value parameters, so the flag word i only carries state such as the
     * force bit in bit 0.
     */
    public static final void CreditColumn(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(277032996);
        // With nothing to compare, i != 0 is passed as the change test. For i == 0 both arguments
        // are false, and if shouldExecute reports no work, the else branch skips to the group end
        // and leaves the earlier content in place.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(277032996, i, -1, "com.sample.nobluetick.screens.aboutAppScreen.CreditColumn (CreditColumn.kt:19)");
            }
            // The color is read once and handed to every row, where it tints the optional second
            // line.
            long onSurface = MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getOnSurface();
            Modifier.Companion companion = Modifier.INSTANCE;
            float f = 8;
            float f2 = 16;
            // f2 (16) is also reused below as the gap between credit rows.
            Modifier modifierFillMaxWidth$default = SizeModifiers.fillMaxWidth$default(Padding.paddingHv(companion, DpValue.dp(f), DpValue.dp(f2)), 0.0f, 1, null);
            Alignment.Horizontal centerHorizontally = Alignment.INSTANCE.getCenterHorizontally();
            ColumnScopeLayout columnMeasurePolicy = RememberPagerState.column(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            // The key hash, composition context and materialized modifier are captured before
            // startNode, because the Updater calls below write them into the node that is created
            // or reused.
            final int iHashCode = Long.hashCode(Composables.compositeKeyHash(startRestartGroup, 0));
            final CompositionContext currentCompositionContext = startRestartGroup.compositionContext();
            final Modifier modifierMaterialize = ComposedModifiers.materialize(startRestartGroup, modifierFillMaxWidth$default);
            ComposeUiNode.Setters setters = ComposeUiNode.INSTANCE;
            Function0 constructor = setters.constructor();
            // A missing applier is reported through invalidApplier before any node is started.
            if (!Objects.nonNull(startRestartGroup.getApplier())) {
                Composables.invalidApplier();
            }
            startRestartGroup.startNode();
            // While inserting, a fresh node is built with the constructor. On later passes the
            // existing node is reused and only its properties are pushed again.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composerConstructorImpl = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(composerConstructorImpl, columnMeasurePolicy, setters.getSetMeasurePolicy());
            Updater.setImpl(composerConstructorImpl, currentCompositionContext, setters.getSetCompositionContext());
            Updater.setCompositeKeyHash(composerConstructorImpl, iHashCode, setters.getSetHashCode());
            Updater.initImpl(composerConstructorImpl, setters.getInitBlock());
            Updater.setImpl(composerConstructorImpl, modifierMaterialize, setters.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title is bold, underlined and uses the titleLarge style from the current theme.
            Text.text(StringResolver.stringResource(StringRes.creditColumnTitle, startRestartGroup, 0), null, 0L, null, 0L, null, FontWeight.INSTANCE.getBold(), null, 0L, TextDecoration.INSTANCE.getUnderline(), null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleLarge(), startRestartGroup, 806879232, 0, 130494);
            float f3 = 32;
            // A 32 dp gap separates the title from the first row. The rows after it are spaced by
            // f2, which is 16 dp.
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(f3), startRestartGroup, 48, 1);
            // The second-line argument is null, so CreditRowContent shows only the main text for
            // this row.
            CreditRowKt.CreditRow(onSurface, StringResolver.stringResource(StringRes.firstCreditText, startRestartGroup, 0), null, startRestartGroup, 384);
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(f2), startRestartGroup, 48, 1);
            // The text is formatted from a string resource with one argument, and a mail address
            // is given as the second line.
            CreditRowKt.CreditRow(onSurface, StringResolver.stringResource(StringRes.personCreditText, new Object[]{"Robin"}, startRestartGroup, 0), "robin@mail.example", startRestartGroup, 384);
            CommonsKt.VerticalSpaceWithModifierContent(null, DpValue.dp(f2), startRestartGroup, 48, 1);
            // This label is a literal rather than a string resource, so it is not looked up
            // through StringResolver like the others.
            CreditRowKt.CreditRow(onSurface, "Color picker library", "https://github.com/godaddy/compose-color-picker", startRestartGroup, 432);
            // endNode closes the column node opened by startNode. It must run before
            // endRestartGroup so the node sits inside the group.
            startRestartGroup.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Only a non-null scope receives the restart lambda. The lambda captures the original i,
        // not a derived value.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return CreditColumnKt.CreditColumnUpdate(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit CreditColumnUpdate(int i, Composer composer, int i2) {
        // ORing with 1 sets the force bit before updateChangedFlags, so a restart carries it into
        // the new pass.
        CreditColumn(composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
