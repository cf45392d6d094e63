/*
 * Builds four static composable lambdas for the report-problem screen, each made once by
 * ComposableLambdas.create from a numeric key and a render method, and exposed through getters on
 * the INSTANCE singleton. Each render method asks the composer whether to run, based on change
 * bits in its int argument. If it runs, it may wrap the drawing in trace start and end events and
 * draws an icon or a text. Otherwise it skips to the end of its group.
 */
package screens.reportProblem;

import unit.DpValue;

import concurrent.futures.Modifier;

import app.resources.DrawableRes;
import app.resources.StringRes;

import draw.AlphaModifier;

import components.Icon;
import components.Text;

import resolvers.PainterResolver;
import resolvers.StringResolver;

import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.ComposerTracing;

import graphics.StableFlags;

import lambdas.ComposableLambdas;

import reporting.ProblemType;

public final class ReportProblemComposables {
    public static final ReportProblemComposables INSTANCE = new ReportProblemComposables();

    /**
     * Each key given to create is the same one its render method passes to traceEventStart. Keep
     * the pairs equal when editing either side.
     */
    public static Function2 iconLambda = ComposableLambdas.create(446905545,
            false, (Function2<Composer, Integer, Unit>) ReportProblemComposables::renderIcon);

    public static Function3 itemLambda = ComposableLambdas.create(-934274698,
            false, (Function3<ProblemType, Composer, Integer, Unit>) ReportProblemComposables::renderItem);

    public static Function2 contentLambda = ComposableLambdas.create(339125154,
            false, (Function2<Composer, Integer, Unit>) ReportProblemComposables::renderContent);

    public static Function2 dialogLambda = ComposableLambdas.create(-1317881087,
            false, (Function2<Composer, Integer, Unit>) ReportProblemComposables::renderDialog);

    public static Unit renderIcon(Composer composer, int i) {
        // The low two bits of i set the first argument: i=2 gives (2&3)==2, so the argument is
        // false and the composer may skip; i=0, 1 or 3 gives true. When the composer declines,
        // skipToGroupEnd runs instead of drawing.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing state is read once for the start event and again after drawing for the end
            // event, so a start is only paired with an end if tracing stays on in between.
            boolean isTraceInProgress = ComposerTracing.isTraceInProgress();

            int id = DrawableRes.reportProblemIcon;
            if (isTraceInProgress) {
                ComposerTracing.traceEventStart(446905545, i, -1,
                        "com.acme.chatviewer.screens.reportProblem.ComposableSingletons$ReportProblemScreenKt.lambda$446905545.<anonymous> (ReportProblemScreen.kt:76)");
            }
            // Draws the icon with null as the second argument and a Modifier padded by 24 dp.
            Icon.icon(PainterResolver.painterResource(id, composer, 0),
                    null, SizeModifiers.padding(Modifier.Companion2, DpValue.toDp(24)), 0L, composer, StableFlags.defaultFlags | 0x1b0,
                    8);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderContent(Composer composer, int num) {
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(339125154, num, -1,
                        "com.acme.chatviewer.screens.reportProblem.ComposableSingletons$ReportProblemScreenKt.lambda$339125154.<anonymous> (ReportProblemScreen.kt:143)");
            }
            // Shows the content string resource, with the remaining Text arguments left at null,
            // zero or false.
            Text.text(StringResolver.stringResource(StringRes.reportProblemContentText, composer, 0),
                    null, 0L, null,
                   0L, null,
                    null, null,
                    0L, null,
                    null, 0L,
                    0, false
                    , 0,
                    0, null,
                    null, composer,
                    0, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderDialog(Composer composer, int num) {
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1317881087, num, -1,
                        "com.acme.chatviewer.screens.reportProblem.ComposableSingletons$ReportProblemScreenKt.lambda$-1317881087.<anonymous> (ReportProblemScreen.kt:136)");
            }
            // Unlike renderContent, the second argument is a modifier with alpha 0.7, and the
            // trailing ints are 48, 0 and 262140 rather than 0, 0 and 262142.
            Text.text(StringResolver.stringResource(StringRes.reportProblemDialogText, composer, 0),
                    AlphaModifier.alpha(Modifier.Companion2, 0.7F), 0L,
                    null,
                    0L, null
                    , null, null,
                    0L, null,
                    null, 0L,
                    0, false,
                    0, 0,
                   null, null, composer,
                    48, 0, 262140);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit renderItem(ProblemType reportedProblem, Composer composer, int i) {
        // getClass throws NullPointerException when reportedProblem is null, so a null item fails
        // here before the composer is called.
        reportedProblem.getClass();

        int flags;
        // Bits 2 and 4 (mask 6) carry the change state of reportedProblem. When neither bit is
        // set, the method asks composer.changed about the ordinal and sets 4 if it changed or 2 if
        // not. Comparing ordinals means two items count as equal only when they are the same
        // constant.
        if ((i & 6) == 0) {
            flags = i;
            flags |= composer.changed(reportedProblem.ordinal()) ? 4 : 2;
            i = flags;
        }

        // Mask 0x13 covers bits 16, 2 and 1, and only the value 18 (16 plus the unchanged bit 2)
        // lets the composer skip. Example: i=0x10 with an unchanged item becomes 0x12, and
        // 0x12&0x13 is 18, so the argument is false. A changed item gives 0x14, masked to 0x10, so
        // the argument is true.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-934274698, i, -1,
                        "com.acme.chatviewer.screens.reportProblem.ComposableSingletons$ReportProblemScreenKt.lambda$-934274698.<anonymous> (ReportProblemScreen.kt:103)");
            }
            // The title comes from ProblemType.getTitle as a string resource id and is resolved
            // through the composer whenever this text runs.
            Text.text(StringResolver.stringResource(reportedProblem.getTitle(), composer, 0),
                    null, 0L, null,
                    0L, null,
                    null, null,
                     0L, null,
                     null, 0L,
                    0, false,
                    0, 0,
                    null, null, composer,
                    0, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters read static fields through this, so every instance, INSTANCE included, returns
     * the same lambdas. Because the fields are not final, reassigning one changes what every
     * getter returns.
     */
    public final Function2 getContentLambda() {
        return this.contentLambda;
    }


    public final Function2 getDialogLambda() {
        return this.dialogLambda;
    }

    public final Function2 getIconLambda() {
        return this.iconLambda;
    }

    public final Function3 getItemLambda() {
        return this.itemLambda;
    }
}
