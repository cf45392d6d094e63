/*
 * Builds a paged set of tabs and the icons that mark them. FentaLorTabsUi lays out a column
 * holding a pager driven by the caller's PagerState. For each page index the pager calls
 * TabsItemContent, which renders pageContent for that entry of pages and reports the entry through
 * onPageSelected when AppUtilsKt.isPageAt holds for the state. TabIcon draws an icon resource
 * whose tint is fed through SingleValueAnimationKt.a and read back by getTintColor. Both
 * composables store restart lambdas that call their recompose helpers with the original flag
 * words.
 */
package app.media.filter;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.media5.AppUtilsKt;
import uiutils.ContentAlpha;

public abstract class FentaLorTabsUiKt {
    /**
     * Restart entry for TabIcon; its own flag word is ignored and bit 1 is added to the original
     * changed before re-entry.
     */
    public static Unit recomposeTabIcon(Modifier modifier, int iconRes, boolean selected, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        TabIcon(modifier, iconRes, selected, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern for FentaLorTabsUi, which has no defaults word.
     */
    public static Unit recomposeFentaLorTabsUi(Function1 onPageSelected, List pages, PagerState pagerState,
            boolean userScrollEnabled, Function3 pageContent, int changed, Composer composer, int ignoredChanged) {
        FentaLorTabsUi(onPageSelected, pages, pagerState, userScrollEnabled, pageContent, composer,
                RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Only the modifier may be omitted (defaults bit 1); iconRes and selected always come from the
     * caller, with flags under 0x30 and 0x180.
     */
    public static final void TabIcon(Modifier modifier, int iconRes, boolean selected, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer composerH = composer.h(1119365069);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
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
            dirty |= composerH.d(iconRes) ? 32 : 16;
        }
        // selected records 256 or 128 from a(selected) unless the caller already set bits under
        // 0x180.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerH.a(selected) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low flag of each slot; all three slots at their low value give
        // 2|16|128 = 146, the masked value that reaches N().
        if (composerH.p((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // The default is applied here without the bit 1 check that AskForPermissionColumn
            // makes.
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.j()) {
                ComposerKt.n(1119365069, dirty2, -1,
                        "com.taldelia.nobluetick.features.whatappMedia.ui.TabIcon (FentaLorTabsUi.kt:72)");
            }
            long tint;
            // Each branch is bracketed by X(key) and Q() with its own key, 878884852 or 878956524.
            if (selected) {
                composerH.X(878884852);
                tint = MaterialTheme.INSTANCE.a(composerH, MaterialTheme.$stable).O();
                composerH.Q();
            } else {
                composerH.X(878956524);
                // The unselected tint is derived by Color.k from the same theme colour O() and
                // ContentAlpha.Medium's alpha, so both states start from one base colour.
                tint = Color.k(MaterialTheme.INSTANCE.a(composerH, MaterialTheme.$stable).O(), ContentAlpha.Medium.getAlpha(),
                        0.0F, 0.0F, 0.0F, 14, null);
                composerH.Q();
            }
            // The returned State, not tint itself, supplies the icon colour through getTintColor.
            State animatedTint = SingleValueAnimationKt.a(tint, null, "", null, composerH, 384, 10);
            // dirty2 >> 3 & 0xe moves iconRes's flags to the first field (32 becomes 4); dirty2 <<
            // 6 & 0x380 moves the modifier's to the third field (4 becomes 256), matching the
            // modifier's position in the Icon call.
            IconKt.d(PainterResources_androidKt.c(iconRes, composerH, dirty2 >> 3 & 0xe), null, modifier2,
                    getTintColor(animatedTint), composerH, Painter.$stable | 0x30 | dirty2 << 6 & 0x380, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composerH.N();
        }
        ScopeUpdateScope scopeUpdateScope = composerH.k();
        if (scopeUpdateScope != null) {
            // The copy is needed because modifier2 is reassigned after its declaration.
            Modifier modifier3 = modifier2;
            scopeUpdateScope.a((Function2<Composer, Integer, Unit>) (restartComposer, restartChanged) -> recomposeTabIcon(
                    modifier3, iconRes, selected, changed, defaults, restartComposer, restartChanged));
        }
    }

    /**
     * Reads the State's current value, casts it to Color and unpacks it with u() into a long; a
     * State holding any other type fails the cast with ClassCastException.
     */
    public static final long getTintColor(State state) {
        return ((Color) state.getValue()).u();
    }

    /**
     * All five arguments are required; their flags sit under 0x6, 0x30, 0x180, 0xc00 and 0x6000,
     * with pagerState checked through W and the list and callbacks through G.
     */
    public static final void FentaLorTabsUi(Function1 onPageSelected, List pages, PagerState pagerState,
            boolean userScrollEnabled, Function3 pageContent, Composer composer, int changed) {
        int dirty = changed;
        Composer composerH = composer.h(-160068094);
        if ((changed & 6) == 0) {
            dirty = (composerH.G(onPageSelected) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerH.G(pages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerH.W(pagerState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerH.a(userScrollEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerH.G(pageContent) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192, every slot at its low value; only this masked value of
        // 0x2493 takes the N() branch.
        if (composerH.p((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-160068094, dirty, -1,
                        "com.taldelia.nobluetick.features.whatappMedia.ui.FentaLorTabsUi (FentaLorTabsUi.kt:46)");
            }
            // Column and pager both start from Modifier.Companion through SizeKt.f; the function
            // takes no modifier from its caller.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.k();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), composerH, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composerH, 0));
            CompositionLocalMap localMap = composerH.s();
            Modifier materializedModifier = ComposedModifierKt.e(composerH, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.b();
            if (!Objects.nonNull(composerH.j())) {
                ComposablesKt.d();
            }
            // Node setup repeats the J(), M() or t(), Updater, w() order of
            // AskForPermissionColumn, with the pager emitted between J() and w().
            composerH.J();
            if (composerH.f()) {
                composerH.M(nodeConstructor);
            } else {
                composerH.t();
            }
            Composer updater = Updater.c(composerH);
            Updater.g(updater, measurePolicy, nodeCompanion.f());
            Updater.g(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.f(updater, nodeCompanion.a());
            Updater.g(updater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical verticalAlignment = alignmentCompanion.l();
            // dirty >> 6 & 0xe moves pagerState's flags to the first field (256 becomes 4) and
            // dirty << 15 & 0xe000000 moves userScrollEnabled's (2048 becomes 0x4000000); the page
            // lambda's key -544783239 matches the one in TabsItemContent.
            PagerKt.g(pagerState, SizeKt.f(modifierCompanion, 0.0F, 1, null), null, null, 0, 0.0F, verticalAlignment, null,
                    userScrollEnabled, false, null, null, null, null,
                    ComposableLambdaKt.e(-544783239, true,
                    (Function4<PagerScope, Integer, Composer, Integer, Unit>) (pagerScope, page, pageComposer,
                    pageChanged) -> TabsItemContent(pageContent, pages, pagerState, onPageSelected, pagerScope,
                    (int) page, pageComposer, (int) pageChanged), composerH, 54), composerH,
                    dirty >> 6 & 0xe | 0x180030 | dirty << 15 & 0xe000000, 24576, 16060);
            composerH.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composerH.N();
        }
        ScopeUpdateScope scopeUpdateScope = composerH.k();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((Function2<Composer, Integer, Unit>) (restartComposer, restartChanged) -> recomposeFentaLorTabsUi(
                    onPageSelected, pages, pagerState, userScrollEnabled, pageContent, changed, restartComposer,
                    restartChanged));
        }
    }

    /**
     * page must be a valid index into pages, since List.get throws IndexOutOfBoundsException
     * otherwise.
     */
    public static final Unit TabsItemContent(Function3 pageContent, List pages, PagerState pagerState,
            Function1 onPageSelected, PagerScope pagerScope, int page, Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.n(-544783239, changed, -1,
                    "com.taldelia.nobluetick.features.whatappMedia.ui.FentaLorTabsUi.<anonymous>.<anonymous> (FentaLorTabsUi.kt:58)");
        }
        // pageContent gets the page's item and flag word 0, and runs before the selection check,
        // so every page the pager composes renders its content.
        pageContent.invoke(pages.get(page), composer, 0);
        if (AppUtilsKt.isPageAt(pagerState, page)) {
            // The callback runs during composition each time this page composes while isPageAt
            // holds, so it can fire repeatedly for the same item.
            onPageSelected.invoke(pages.get(page));
        }
        if (ComposerKt.j()) {
            ComposerKt.m();
        }
        return Unit.INSTANCE;
    }
}
