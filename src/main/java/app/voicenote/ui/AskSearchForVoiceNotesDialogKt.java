/*
 * Builds a two-button dialog. The callbacks are wrapped into composable lambdas for the confirm
 * and cancel slots, onDismiss is also passed directly as the first argument to j_2.b, and the body
 * comes from the shared header lambda. Button labels come from AskSearchForVoiceNotesComposables
 * through its singleton. After the body, recomposeDialog is registered with the scope returned by
 * $composer2.k(), so a later run reuses the same callbacks and the caller's original changed
 * flags.
 */
package app.voicenote.ui;

import i1.ButtonKt;
import i1.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ComposerKt;
import m1.RecomposeScopeImplKt;
import m1.ScopeUpdateScope;

import u1.ComposableLambdaKt;

public abstract class AskSearchForVoiceNotesDialogKt {
    // Confirm button of the dialog.
    public static Unit dialogConfirmContent(Function0 onConfirm, Composer composer, int changed) {
        // With mask 3 the body is skipped only when the low two bits of changed equal 2.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-742727615, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.AskSearchForVoiceNotesDialog.<anonymous> (AskSearchForVoiceNotesDialog.kt:25)");
            }

            // TextButton that calls onConfirm when clicked; its label comes from the title lambda.
            ButtonKt.k(onConfirm, null, false, null, null, null, null, null, null, AskSearchForVoiceNotesComposables.instance.getTitleLambda(), composer, 805306368, 510);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
    // Dismiss button of the dialog.
    public static Unit dialogCancelContent(Function0 onDismiss, Composer composer, int changed) {
        // Same check as dialogConfirmContent; only the key, the callback and the label lambda
        // differ.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-136952833, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.AskSearchForVoiceNotesDialog.<anonymous> (AskSearchForVoiceNotesDialog.kt:32)");
            }

            // TextButton that calls onDismiss when clicked; its label comes from the subtitle lambda.
            ButtonKt.k(onDismiss, null, false, null, null, null, null, null, null, AskSearchForVoiceNotesComposables.instance.getSubtitleLambda(), composer, 805306368, 510);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    // The AskSearchForVoiceNotesDialog composable function takes two lambda arguments (onDismiss and onConfirm).
    public static final void AskSearchForVoiceNotesDialog(Function0 onDismiss, Function0 onConfirm, Composer $composer, int $changed) {
        // Start the restart group of this composable
        Composer $composer2 = $composer.h(194496393);

        int $dirty = $changed;
        // Only when $changed has neither bit 2 nor bit 4 set does composer.G(onDismiss)
        // contribute, giving 4 when it returns true and 2 otherwise. Example: $changed 0 with a
        // true result gives $dirty 4.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.G(onDismiss) ? 4 : 2;
        }
        // The same rule covers onConfirm in bits 16 and 32: $dirty 4 with a false result from
        // composer.G becomes 20.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.G(onConfirm) ? 32 : 16;
        }
        // The check fails only when ($dirty & 19) equals 18. For example, $dirty 18 takes the
        // composer.N branch, while $dirty 20 gives 16 and runs the body.
        if (!$composer2.p(($dirty & 19) != 18, $dirty & 1)) {
            $composer2.N();
        } else {
            // Check if tracing is enabled before using it
            if (ComposerKt.j()) {
                ComposerKt.n(194496393, $dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.AskSearchForVoiceNotesDialog (AskSearchForVoiceNotesDialog.kt:20)");
            }

            // The two wrapping lambdas capture onConfirm and onDismiss directly and reuse the keys
            // traced inside dialogConfirmContent and dialogCancelContent. The flag word passes
            // ($dirty & 14) through, so the bits computed for onDismiss reach j_2.b together with
            // the constant 1575984.
            j_2.b(onDismiss,
                    ComposableLambdaKt.e(-742727615, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> dialogConfirmContent(onConfirm, composer, changed), $composer2, 54), null,
                    ComposableLambdaKt.e(-136952833, true,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> dialogCancelContent(onDismiss, composer, changed), $composer2, 54), null, null,
                    AskSearchForVoiceNotesComposables.instance.getHeaderLambda(), null, 0L, 0L, 0L, 0L, 0.0E0f, null, $composer2, ($dirty & 14) | 1575984, 0, 16308);

            // Check if tracing is enabled before using it
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        }

        // When $composer2.k() returns null, no recomposition lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2<Composer, Integer, Unit>) (composer, changed) -> recomposeDialog(onDismiss, onConfirm, $changed, composer, changed));
        }
    }

    public static Unit recomposeDialog(Function0 onDismiss, Function0 onConfirm, int changed, Composer $composer, int ignoredChanged) {
        // The caller's original $changed is reused with bit 1 added through
        // RecomposeScopeImplKt.a, not $dirty, so the bits for both callbacks are worked out again
        // on each run.
        AskSearchForVoiceNotesDialog(onDismiss, onConfirm, $composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
