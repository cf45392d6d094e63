/*
 * Shows one line of small body text: a localized "developed by" string, a space, and the
 * developer's name in its own span style. The modifier is optional. Bit 0 of i2 marks it as
 * omitted, in which case Modifier.INSTANCE is used. The annotated string is built inside a
 * replaceable group and then passed to the text call. The restart callback reruns the function
 * with the resolved modifier and the same default mask.
 */
package aboutapp;

import app.resources.StringRes;

import ui.Modifier;

import material.MaterialTheme;
import material.Text;

import res.StringResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposerTracing;
import runtime.Composer;
import runtime.ScopeUpdateScope;
import runtime.ChangedFlags;

import text.AnnotatedString;
import text.SpanStyle;

import font.FontStyle;

public abstract class DevelopedByTextKt {
    public static final void DevelopedByText(Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(503887965);
        // i2 is the default mask. Bit 0 means the caller omitted modifier, so its flag bits are
        // set to 6 and no comparison is made.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) != 0) {
            modifier2 = modifier;
            i3 = i;
        } else {
            // In the remaining case the modifier is compared: 4 means changed and 2 means the
            // same.
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
            modifier2 = modifier;
        }
        // With an omitted modifier, i3 has 6 in the low bits, and 6 & 3 = 2 makes the test false.
        // With the force bit set, 7 & 3 = 3 makes it true.
        if (composerStartRestartGroup.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (i4 != 0) {
                // The default replaces the argument only inside the executing branch, after the
                // comparison has been made.
                modifier2 = Modifier.INSTANCE;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(503887965, i3, -1, "com.sample.nobluetick.screens.aboutAppScreen.DevelopedByText (DevelopedByText.kt:14)");
            }
            composerStartRestartGroup.startReplaceableGroup(-1094967267);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append(StringResolver.stringResource(StringRes.developedByText, composerStartRestartGroup, 0));
            builder.append(" ");
            // The developer name gets its own span style
            int iPushStyle = builder.pushStyle(new SpanStyle(0L, 0L, null, FontStyle.box(FontStyle.INSTANCE.getNormal()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null));
            // pop runs in finally, so the style is closed even if append throws, and every push
            // stays paired with a pop.
            try {
                builder.append("Sam Rivers");
            } finally {
                builder.pop(iPushStyle);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composerStartRestartGroup.endReplaceableGroup();
            // (i3 << 3) & 112 moves the modifier's flag bits up three places, into the slot of the
            // text call's second argument.
            Text.text(annotatedString, modifier2, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall(), composerStartRestartGroup, (i3 << 3) & 112, 0, 262140);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The resolved modifier is captured. Because i2 is passed along unchanged, a defaulted
            // modifier is replaced again on restart.
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return DevelopedByTextKt.DevelopedByTextUpdate(modifier4, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static Unit DevelopedByTextUpdate(Modifier modifier, int i, int i2, Composer composer, int i3) {
        DevelopedByText(modifier, composer, ChangedFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
