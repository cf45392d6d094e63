/*
 * Draws two strips in the theme's surface color inside a Box: one at the top as tall as the status
 * bar, and one at the bottom as tall as the navigation bar. The function follows the Compose
 * restart-group protocol. It builds a changed mask for badgedBox, skips its body when the box is
 * known to be unchanged, and registers a lambda so the runtime can run it again with the same box
 * and mask.
 */
package ui.theme;

import compose.foundation.BackgroundKt;
import compose.layout.BoxScope;
import compose.layout.SizeModifiers;
import compose.layout.SpacerKt;
import compose.layout.WindowInsets;
import compose.layout.WindowInsetsPaddingKt;
import compose.layout.WindowInsetsTypes;
import compose.material.MaterialTheme;
import compose.runtime.ChangedFlags;
import compose.runtime.Composer;
import compose.runtime.ComposerTracing;
import compose.runtime.ScopeUpdateScope;
import compose.ui.Alignment;
import compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class StatusBarProtectionKt {
    public static final void systemBarsBackgrounds$drawSystemBarsBackgrounds(final BoxScope badgedBox, Composer composer, final int i) {
        int i2;
        Composer composerH = composer.startRestartGroup(1365332551);
        // The bits with value 6 hold the state of badgedBox. When the caller left them at zero,
        // the composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composerH.changed(badgedBox) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body runs unless the low two bits equal 2, which means badgedBox is known to be
        // unchanged. For example, i = 0 with an unchanged box gives i2 = 2, so the group is
        // skipped. Bit 0 of i2 is passed as the force flag.
        if (composerH.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1365332551, i2, -1, "com.taldelia.nobluetick.ui.theme.SystemBarsBackgrounds (StatusBarProtection.kt:27)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            WindowInsets.Companion insetsCompanion = WindowInsets.Companion;
            // Top bar: as tall as the status bar insets
            Modifier modifierH = SizeModifiers.fillMaxWidth$default(WindowInsetsPaddingKt.windowInsetsTopHeight(modifierCompanion, WindowInsetsTypes.getStatusBars(insetsCompanion, composerH, 6)), 0.0F, 1, null);
            // Both strips take their color from the current color scheme's surface and are aligned
            // within the Box: top center here, bottom center in the next call.
            SpacerKt.Spacer(BackgroundKt.background$default(badgedBox.align(modifierH, Alignment.Companion.getTopCenter()), MaterialTheme.INSTANCE.getColorScheme(composerH, MaterialTheme.$stable).getSurface(), null, 2, null), composerH, 0);
            // Bottom bar: as tall as the navigation bar insets
            SpacerKt.Spacer(BackgroundKt.background$default(badgedBox.align(SizeModifiers.fillMaxWidth$default(WindowInsetsPaddingKt.windowInsetsBottomHeight(modifierCompanion, WindowInsetsTypes.getNavigationBars(insetsCompanion, composerH, 6)), 0.0F, 1, null), Alignment.Companion.getBottomCenter()), MaterialTheme.INSTANCE.getColorScheme(composerH, MaterialTheme.$stable).getSurface(), null, 2, null), composerH, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composerH.skipToGroupEnd();
        }
        // When a scope comes back, the lambda lets the runtime re-enter this function with the
        // same box and the original mask.
        ScopeUpdateScope scopeUpdateScopeK = composerH.endRestartGroup();
        if (scopeUpdateScopeK != null) {
            scopeUpdateScopeK.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return StatusBarProtectionKt.systemBarsBackgrounds$lambda$1(badgedBox, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static Unit systemBarsBackgrounds$lambda$1(BoxScope boxScope, int i, Composer composer, int i2) {
        // Sets bit 0 of the saved mask, the force flag that shouldExecute reads, and passes the
        // mask through updateChangedFlags before re-entering.
        systemBarsBackgrounds$drawSystemBarsBackgrounds(boxScope, composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
