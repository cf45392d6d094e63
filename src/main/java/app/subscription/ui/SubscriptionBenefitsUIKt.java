/*
 * Draws a rounded, bordered card that lists subscription benefits, one row per benefit, each with
 * an icon, a 16dp gap and medium-weight text. subscriptionBenefitsUI builds a full-size centring
 * box that holds a Surface. The Surface's content lambda calls subscriptionBenefitsContent, which
 * paints a radial-gradient box around a padded column and calls subscriptionPointRow for each item
 * that getBenefits returns. Both restartable composables open a restart group and register a
 * wrapper through updateScope, so a later recomposition re-enters through the wrapper with the
 * original arguments and the lowest flag bit set. All node building shares the passed Composer,
 * and every start call must be matched by its end call.
 */
package app.subscription.ui;

import app.ui.commons.CommonsKt;

import draw.AlphaKt;

import foundation.BackgroundKt;
import foundation.BorderStroke;
import foundation.BorderStrokeKt;

import graphics.Brush;
import graphics.Color;
import graphics.TileMode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdaKt;

import layout.Arrangement;
import layout.BoxKt;
import layout.BoxScopeInstance;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.SizeKt;

import material3.ColorSchemeKt;
import material3.IconKt;
import material3.MaterialTheme;
import material3.SurfaceKt;
import material3.TextKt;

import app.billing.SubscriptionBenefit;

import node.ComposeUiNode;

import painter.Painter;

import res.PainterResourcesKt;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import style.FontWeight;

import text.TextStyle;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import uilayout.MeasurePolicy;

import unit.DpKt;

public abstract class SubscriptionBenefitsUIKt {
    /**
     * Re-entry point for the restart scope of subscriptionBenefitsUI. ORing 1 sets the lowest flag
     * bit so the call is forced to run, and the trailing int the scope supplies is ignored.
     */
    public static Unit subscriptionBenefitsUIWrapper(Function0 getBenefits, int changed, Composer composer, int unused) {
        subscriptionBenefitsUI(getBenefits, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for the restart scope of subscriptionPointRow: it forces a run by setting the
     * lowest flag bit and ignores the trailing int.
     */
    public static Unit subscriptionPointRowWrapper(String text, int iconRes, int changed, Composer composer, int unused) {
        subscriptionPointRow(text, iconRes, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void subscriptionBenefitsUI(Function0 getBenefits, Composer composer, int changed) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(-1457709816);
        // getBenefits is compared only when the caller left its two flag bits (mask 6) unset: 4
        // marks a new instance and 2 an unchanged one, while bits the caller supplied are kept.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changedInstance(getBenefits) ? 4 : 2) | changed;
        }
        // Example: changed = 0 and the same getBenefits instance give dirty = 2, so (dirty & 3) ==
        // 2 and the body may be skipped; a new instance gives dirty = 4 and the body runs. The
        // lowest bit is passed as the force flag.
        if (currentComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1457709816, dirty, -1, "com.exampleco.nobluetick.newSubscription.ui.SubscriptionBenefitsUI (SubscriptionBenefitsUI.kt:34)");
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier fullSizeModifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
            // The node's key-hash setter takes an int, so the long composite key hash is folded
            // with Long.hashCode.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(currentComposer, fullSizeModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // An applier is required to build nodes, and this check runs before startReusableNode
            // so no node is begun without one.
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Paired with the endNode after the Surface call; while inserting, a new node is
            // created, otherwise the node already in this slot is reused.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            // The measure policy, composition locals and key hash are set before init, and the
            // modifier is applied last.
            Composer nodeUpdater = Updater.constructorImpl(currentComposer);
            Updater.set(nodeUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(nodeUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(nodeUpdater, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init(nodeUpdater, nodeCompanion.getInitNode());
            Updater.set(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The card is filled with the onSurface colour, and its content colour is the surface
            // colour so it contrasts with that fill. The 1dp border is the same colour as the fill.
            long onSurface = materialTheme.getColorScheme(currentComposer, themeStable).getOnSurface();
            // The card has 24dp rounded corners and an 8dp shadow elevation.
            RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(DpKt.getDp(24));
            float shadowElevation = DpKt.getDp(8);
            BorderStroke border = BorderStrokeKt.BorderStroke(DpKt.getDp(1), materialTheme.getColorScheme(currentComposer, themeStable).getOnSurface());
            // The onSurface value read above is captured by the content lambda and becomes the
            // base colour of the gradient inside the card.
            SurfaceKt.Surface(null, cardShape, 0L, materialTheme.getColorScheme(currentComposer, themeStable).getSurface(), 0.0f, shadowElevation, border,
                    ComposableLambdaKt.rememberComposableLambda(1647607913, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> subscriptionBenefitsContent(onSurface, getBenefits, innerComposer, (int) innerChanged), currentComposer, 54), currentComposer, 12779520,
                    21);
            // Closes the outer box node, with the Surface as its child.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // A scope is registered only when endRestartGroup returns one, and it captures the
        // original changed value, not dirty, so the wrapper recomputes the flags.
        ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, nextFlags) -> subscriptionBenefitsUIWrapper(getBenefits, changed, nextComposer, nextFlags));
        }
    }

    /**
     * Body of the Surface's content lambda, built through rememberComposableLambda; it opens no
     * restart group of its own and returns Unit to fit Function2.
     */
    public static final Unit subscriptionBenefitsContent(long backgroundColor, Function0 getBenefits, Composer composer, int changed) {
        // Skips when (changed & 3) == 2, that is when the lambda's inputs are reported unchanged
        // and the force bit is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1647607913, changed, -1, "com.exampleco.nobluetick.newSubscription.ui.SubscriptionBenefitsUI.<anonymous>.<anonymous> (SubscriptionBenefitsUI.kt:50)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            // The inner box places the column at its start edge and centres it vertically.
            Alignment centerStart = alignments.getCenterStart();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Radial gradient from the card colour to a copy of it at 0.75 alpha
            Modifier backgroundModifier = BackgroundKt.background$default(modifierCompanion,
                    Brush.Companion.radialGradient$default(Brush.Companion,
                    CollectionsKt.listOf(new Color[]{Color.box(backgroundColor), Color.box(Color.copy$default(backgroundColor, 0.75f, 0.0f, 0.0f, 0.0f, 14, null))}),
                    0L, 0.0f, TileMode.Companion.getClamp(), 6, null), null, 0.0f, 6, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerStart, false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(composer);
            Updater.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(boxUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(boxUpdater, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init(boxUpdater, nodeCompanion.getInitNode());
            Updater.set(boxUpdater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The rows are spaced 16dp apart, and the column sits 24dp inside the gradient box on
            // every side.
            Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.spacedBy(DpKt.getDp(16));
            Modifier paddingModifier = PaddingKt.padding(modifierCompanion, DpKt.getDp(24));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignments.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, paddingModifier);
            Function0 columnConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The column is a second node nested inside the box, so the two endNode calls at the
            // end close the column first and then the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init(columnUpdater, nodeCompanion.getInitNode());
            Updater.set(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The number of rows depends on the list, so the loop is wrapped in its own
            // replaceable group. With an empty list the group stays empty and the padded column
            // has no children.
            composer.startReplaceableGroup(1376324584);
            // getBenefits is invoked on every run of this body, and its result must be an Iterable
            // of SubscriptionBenefit or the cast throws ClassCastException. Each title is resolved
            // to a String during composition, and each row gets changed = 0, so it compares its
            // own text and icon.
            for (SubscriptionBenefit subscriptionBenefit : (Iterable<SubscriptionBenefit>) getBenefits.invoke()) {
                subscriptionPointRow(subscriptionBenefit.getTitle().resolve(composer, 0), subscriptionBenefit.getIconRes(), composer, 0);
            }
            composer.endReplaceableGroup();
            // Two endNode calls close the column and then the gradient box, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out one benefit row: an icon, a 16dp gap and the text, centred vertically.
     */
    public static final void subscriptionPointRow(String text, int iconRes, Composer composer, int changed) {
        int dirty;
        Composer currentComposer = composer.startRestartGroup(-2054330996);
        // The text is compared by equality (4 = changed, 2 = same) only if the caller left mask 6
        // unset.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The iconRes flags occupy mask 48: 32 when it changed and 16 when it is the same.
        if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(iconRes) ? 32 : 16;
        }
        // Mask 19 covers the force bit and both "same" bits. Example: text changed and icon same
        // give 4 | 16 = 20, and 20 & 19 = 16, which is not 18, so the row recomposes; both
        // unchanged give 18 and the row may skip.
        if (currentComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2054330996, dirty, -1, "com.exampleco.nobluetick.newSubscription.ui.SubscriptionPointRow (SubscriptionBenefitsUI.kt:141)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, currentComposer, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(currentComposer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer nodeUpdater = Updater.constructorImpl(currentComposer);
            Updater.set(nodeUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(nodeUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(nodeUpdater, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init(nodeUpdater, nodeCompanion.getInitNode());
            Updater.set(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // (dirty >> 3) & 14 moves the iconRes flags from bits 16/32 down to 2/4, the slot of
            // painterResource's first argument; for example 32 >> 3 = 4. The icon has no content
            // description.
            IconKt.Icon(PainterResourcesKt.painterResource(iconRes, currentComposer, (dirty >> 3) & 14), null, AlphaKt.alpha(companion, 1.0f), 0L, currentComposer, Painter.$stable | 432, 8);
            CommonsKt.HorizontalSpaceWithModifier(null, DpKt.getDp(16), currentComposer, 48, 1);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getBodyLarge();
            // dirty & 14 forwards the text flags as the flags of Text's first argument.
            TextKt.Text(text, null, 0L, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, currentComposer,
                    (dirty & 14) | 1572864, 0, 131006);
            // Closes the row node opened by startReusableNode above.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // The restart lambda captures text, iconRes and the original changed value.
        ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, nextFlags) -> subscriptionPointRowWrapper(text, iconRes, changed, nextComposer, nextFlags));
        }
    }
}
