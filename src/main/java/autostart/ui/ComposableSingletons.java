/*
 * Holds two composable lambdas created once at class load and shared by the alert's buttons:
 * iconLambda passes the autoStartConfirm string to TextKt.h and textLambda the autoStartDismiss
 * string, each inside a RowScope. Both bodies use the same skip check and trace markers, and each
 * lambda's key matches the number in its trace event.
 */
package autostart.ui;

import app.resources.StringRes;

import i1.TextKt;

import j3.StringResources_androidKt;

import k0.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;

import u1.ComposableLambdaKt;

public final class ComposableSingletons {

    /**
     * Instance through which callers reach the getters; the lambdas themselves are static.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Built once during static initialization, so every composition reuses the same lambda object;
     * key 2133147328 matches the traceEventStart key in lambdaIconContent.
     */
    public static Function3 iconLambda = ComposableLambdaKt.composableLambdaInstance(
            2133147328,
            false,
            (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons::lambdaIconContent);
    /**
     * Same arrangement for textLambda, with key 363675714 matching lambdaTextContent's trace.
     */
    public static Function3 textLambda = ComposableLambdaKt.composableLambdaInstance(
            363675714,
            false,
            (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons::lambdaTextContent);

    public final Function3 getIconLambda() { return iconLambda; }
    public final Function3 getTextLambda() { return textLambda; }

    /**
     * Renders the autoStartConfirm string with TextKt.h; the rowScope argument is only
     * null-checked.
     */
    public static Unit lambdaIconContent(RowScope rowScope, Composer content, int id) {
        // getClass throws NullPointerException for a null scope.
        rowScope.getClass();
        // The mask 0x11 covers the force bit and the bit reporting unchanged inputs; 16 means
        // unchanged and not forced, so the content is skipped.
        if (content.shouldExecute((id & 0x11) != 16, id & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133147328, id, -1, "com.taldelia.nobluetick.devicesOfAutoStartHandling.ComposableSingletons$AutoStartDialogUiKt.lambda$2133147328.<anonymous> (AutoStartDialogUi.kt:34)");
            }

            String string = StringResources_androidKt.stringResource(StringRes.autoStartConfirm, content, 0);
            TextKt.h(
                    string,
                    null, 0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    content,
                    0,
                    0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            content.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Mirror of lambdaIconContent for the autoStartDismiss string.
     */
    public static Unit lambdaTextContent(RowScope rowScope, Composer content, int id) {
        rowScope.getClass();
        if (content.shouldExecute((id & 0x11) != 16, id & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(363675714, id, -1, "com.taldelia.nobluetick.devicesOfAutoStartHandling.ComposableSingletons$AutoStartDialogUiKt.lambda$363675714.<anonymous> (AutoStartDialogUi.kt:42)");
            }

            String string = StringResources_androidKt.stringResource(StringRes.autoStartDismiss, content, 0);
            TextKt.h(
                    string,
                    null, 0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    content,
                    0,
                    0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            content.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
