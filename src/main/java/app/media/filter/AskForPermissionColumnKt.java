/*
 * Renders a permission prompt: a column with a title text, a 16dp spacer and a
 * RequestPermissionButton, handed to SurfaceKt.b as its content lambda. AskForPermissionColumn
 * packs a flag word for each argument and fills in defaults for the modifier and the button label.
 * It then passes surfaceContent, with the resolved values captured, to the surface. After the body
 * it stores a restart lambda that calls recomposeAskForPermissionColumn, which re-enters
 * AskForPermissionColumn with the original changed and defaults words.
 */
package app.media.filter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.ui.commons.CommonsKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.statuses.ui.RequestPermissionButtonKt;

import app.resources.StringRes;

public abstract class AskForPermissionColumnKt {
    /**
     * Body of the surface's content lambda; modifier, title, label and callback arrive captured
     * from AskForPermissionColumn, and changed is the flag word the lambda wrapper supplies.
     */
    public static Unit surfaceContent(Modifier modifier, String title, String buttonText, Function0 onButtonClick,
            Composer composer, int changed) {
        // The first argument is true unless the low two bits of changed equal 2, so 0, 1 and 3 all
        // build the column, while 2 goes to N() at the bottom.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            // 148994371 matches the key given to ComposableLambdaKt.e in AskForPermissionColumn;
            // change both together.
            if (ComposerKt.j()) {
                ComposerKt.n(148994371, changed, -1,
                        "com.taldelia.nobluetick.features.whatappMedia.ui.AskForPermissionColumn.<anonymous> (AskForPermissionColumn.kt:30)");
            }
            // The caller's modifier is extended by SizeKt.f rather than replaced, and this result
            // is what ComposedModifierKt.e materializes and the Updater writes into the node.
            Modifier fillModifier = SizeKt.f(modifier, 0.0F, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.e(), Alignment.Companion.g(), composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.e(composer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.b();
            // ComposablesKt.d() runs when composer.j() returns null, before any node is opened.
            if (!Objects.nonNull(composer.j())) {
                ComposablesKt.d();
            }
            // J() opens the column node; the three child calls below sit between it and the
            // matching w(), so they must stay inside that pair.
            composer.J();
            // A new node is made from nodeConstructor through M() when f() is true; otherwise t()
            // is called instead.
            if (composer.f()) {
                composer.M(nodeConstructor);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.g(updater, measurePolicy, nodeCompanion.f());
            Updater.g(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.f(updater, nodeCompanion.a());
            Updater.g(updater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle textStyle = MaterialTheme.INSTANCE.e(composer, MaterialTheme.$stable).c();
            int fontStyle = FontStyle.Companion.a();
            int textAlign = TextAlign.Companion.a();
            // The title gets 36dp of padding through PaddingKt.o, with the font style and
            // alignment boxed by FontStyle.c and TextAlign.h.
            TextKt.h(title, PaddingKt.o(Modifier.Companion, Dp.h(36), 0.0F, 2, null), 0L, null, 0L, FontStyle.c(fontStyle), null,
                    null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130012);
            CommonsKt.VerticalSpace(null, Dp.h(16), composer, 48, 1);
            // Label and callback are passed through unchanged from AskForPermissionColumn.
            RequestPermissionButtonKt.RequestPermissionButton(null, buttonText, onButtonClick, composer, 0, 1);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: its own flag word is ignored; the original changed value, with bit 1 added by
     * RecomposeScopeImplKt.a, and the original defaults are passed back in.
     */
    public static Unit recomposeAskForPermissionColumn(Modifier modifier, String title, String buttonText,
            Function0 onButtonClick, int changed, int defaults, Composer composer, int ignoredChanged) {
        AskForPermissionColumn(modifier, title, buttonText, onButtonClick, composer, RecomposeScopeImplKt.a(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * defaults bit 1 means the modifier was omitted, bit 4 the button label; the caller's flags
     * for modifier, title, label and callback sit under 0x6, 0x30, 0x180 and 0xc00.
     */
    public static final void AskForPermissionColumn(Modifier modifier, String title, String buttonText,
            Function0 onButtonClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerH = composer.h(1273999870);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // An omitted modifier is marked with 6 and not inspected; a supplied one with zero caller
        // flags gets 4 or 2 from W(modifier).
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerH.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerH.W(title) ? 32 : 16;
        }
        String buttonText2;
        if ((changed & 0x180) == 0) {
            int buttonTextFlags;
            // An omitted label always records 128, whatever the passed value is.
            if ((defaults & 4) == 0) {
                buttonText2 = buttonText;
                if (composerH.W(buttonText)) {
                    buttonTextFlags = 256;
                } else {
                    buttonTextFlags = 128;
                }
            } else {
                buttonText2 = buttonText;
                buttonTextFlags = 128;
            }
            dirty |= buttonTextFlags;
        } else {
            buttonText2 = buttonText;
        }
        // The callback is checked with G rather than W and records 2048 or 1024.
        if ((changed & 0xc00) == 0) {
            dirty |= composerH.G(onButtonClick) ? 2048 : 1024;
        }
        // Example: with every argument at its low flag, dirty is 2|16|128|1024 = 1170, and 1170 &
        // 0x493 is 1170, giving false; if title recorded 32, dirty is 1186, masking gives 1154,
        // and the result is true.
        if (composerH.p((dirty & 0x493) != 1170, dirty & 1)) {
            composerH.H();
            // Passed values are kept when bit 1 of changed is set and P() returns false; otherwise
            // defaults for omitted arguments are filled in below.
            if ((changed & 1) != 0 && !composerH.P()) {
                composerH.N();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    buttonText2 = StringResources_androidKt.a(StringRes.grantPermission, composerH, 0);
                    // Clearing 0x380 drops the label's flags, so a defaulted label is not counted
                    // in the word given to ComposerKt.n.
                    dirty &= ~0x380;
                }
            }
            composerH.x();
            if (ComposerKt.j()) {
                ComposerKt.n(1273999870, dirty, -1,
                        "com.taldelia.nobluetick.features.whatappMedia.ui.AskForPermissionColumn (AskForPermissionColumn.kt:26)");
            }
            // Copies are needed because modifier2 and buttonText2 are reassigned above, and a Java
            // lambda captures only effectively final locals.
            Modifier modifier3 = modifier2;
            String buttonText3 = buttonText2;
            SurfaceKt.b(null, null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.e(148994371, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> surfaceContent(modifier3,
                    title, buttonText3, onButtonClick, contentComposer, contentChanged), composerH, 54),
                    composerH, 12582912, 127);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composerH.N();
        }
        // The stored lambda re-calls through recomposeAskForPermissionColumn with the original
        // changed and defaults, not the resolved dirty word.
        ScopeUpdateScope scopeUpdateScope = composerH.k();
        if (scopeUpdateScope != null) {
            Modifier modifier3 = modifier2;
            String buttonText3 = buttonText2;
            scopeUpdateScope.a((Function2<Composer, Integer, Unit>) (restartComposer, restartChanged) -> recomposeAskForPermissionColumn(
                    modifier3, title, buttonText3, onButtonClick, changed, defaults, restartComposer, restartChanged));
        }
    }
}
