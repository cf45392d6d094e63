/*
 * Shows a Material button 80% as wide as its parent, whose content is the given text centred, and
 * clicking it calls onClick. subscriptionButton checks both arguments against the composer, builds
 * the button with a remembered content lambda that calls subscriptionButtonContent, and registers
 * subscriptionButtonWrapper as its restart path.
 */
package app.subscription.ui;

import align.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambda.ComposableLambdaKt;

import layout.RowScope;
import layout.SizeKt;

import material3.ButtonKt;
import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;

import ui.Modifier;

public abstract class SubscriptionButtonKt {
    /**
     * The body may skip when (changed & 17) == 16; for example, 16 skips, while 17 has the force
     * bit set and draws the text. buttonScope is not read.
     */
    public static Unit subscriptionButtonContent(String text, RowScope buttonScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-507816711, changed, -1, "com.exampleco.nobluetick.newSubscription.ui.SubscriptionButton.<anonymous> (SubscriptionButton.kt:27)");
            }
            TextKt.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 261118);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The restart-scope entry point: ORing 1 forces a run, and the trailing int is ignored.
     */
    public static Unit subscriptionButtonWrapper(String text, Function0 onClick, int changed, Composer composer, int unused) {
        subscriptionButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void subscriptionButton(String text, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(1672303337);
        // The text is compared by equality (4/2), and onClick by instance into mask 48 (32/16),
        // each only when the caller left its bits unset.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= currentComposer.changedInstance(onClick) ? 32 : 16;
        }
        if (currentComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1672303337, dirty, -1, "com.exampleco.nobluetick.newSubscription.ui.SubscriptionButton (SubscriptionButton.kt:22)");
            }
            // (dirty >> 3) & 14 moves onClick's flags into the slot of Button's first argument,
            // which is onClick; for example, an unchanged onClick (16) becomes 2.
            ButtonKt.Button(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 0.8f), false, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-507816711, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, innerComposer, innerChanged) -> subscriptionButtonContent(text, buttonScope, innerComposer, innerChanged), currentComposer,
                    54), currentComposer, (dirty >> 3) & 14 | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // The restart lambda keeps text, onClick and the original changed value for re-entry
        // through the wrapper.
        ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, nextFlags) -> subscriptionButtonWrapper(text, onClick, changed, nextComposer, nextFlags));
        }
    }
}
