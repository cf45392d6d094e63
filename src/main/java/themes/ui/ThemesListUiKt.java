/*
 * Builds the theme selection list. ThemesListUi wraps its body in wb_2.b, whose content lambda
 * calls ThemesListContent; that method passes a grid-content lambda to i_2.c, and the lambda calls
 * ThemesGridItems to register one GridItemContent renderer per index. Each composable checks its
 * changed-flag bits and calls N() instead of emitting when p returns false. ThemesListUi then
 * registers ThemesListUiRestart with its restart scope so the call can be replayed with the same
 * arguments.
 */
package themes.ui;

import c2.p_2;

import i1.i3_2;
import i1.wb_2;

import java.util.List;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import n0.a1_2;
import n0.i_2;
import n0.m1_2;
import n0.r1_2;

import shimmer.ShimmerEffects;

import app.theme4.PermissionTarget;

import u1.z_2;

public abstract class ThemesListUiKt {

    // Runs ThemesListUi again when its restart scope recomposes
    public static Unit ThemesListUiRestart(p_2 modifier, List itemList, PermissionTarget selectedPermission, Function1 onItemClick, int changed, int defaultMask, t_2 composer, int restartChanged) {
        // The replay reuses the captured changed value with bit 1 forced on, passed through
        // w3_2.a, together with the original defaultMask.
        ThemesListUi(modifier, itemList, selectedPermission, onItemClick, composer, w3_2.a(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    public static Unit ThemesListContent(m1_2 gridState, List itemList, PermissionTarget selectedPermission, Function1 onItemClick, t_2 composer, int changed) {
        // Example: changed 2 gives (2 & 3) == 2, so the first argument is false; changed 0 or 3
        // makes it true.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-576687508, changed, -1, "com.sampledev.nobluetick.screens.themesSelection.uiChilds.ThemesListUI.<anonymous> (ThemesListUI.kt:30)");
            }
            n0.b_2.b_3 columns = new n0.b_2.b_3(2);
            p_2 gridModifier = ShimmerEffects.shimmerForState(e4_2.h(p_2.a_5, 0.0F, 1, null), gridState, i3_2.a.a(composer, i3_2.b).X());
            // The cached lambda is rebuilt when any of the three checks on itemList,
            // selectedPermission or onItemClick returns true, so after such a change it captures
            // the current values.
            boolean invalid = composer.G(itemList) | composer.W(selectedPermission) | composer.W(onItemClick);
            Object gridContent = composer.E();
            if (invalid || gridContent == t_2.a.a()) {
                gridContent = (Function1<a1_2, Unit>) gridScope -> ThemesGridItems(itemList, selectedPermission, onItemClick, gridScope);
                composer.u(gridContent);
            }
            i_2.c(columns, gridModifier, gridState, null, false, null, null, null, false, null, (Function1) gridContent, composer, 0, 0, 1016);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dirty-mask slots are: modifier 2/4/6, itemList 16/32/48, selectedPermission 128/256/384 and
     * onItemClick 1024/2048/3072. A slot already set in changed is kept as given. Bit 1 of
     * defaultMask forces the modifier slot to 6, and the modifier is replaced by p_2.a_5 only on
     * the emitting branch.
     */
    public static final void ThemesListUi(final p_2 modifier, final List itemList, final PermissionTarget selectedPermission, final Function1 onItemClick, t_2 composer, final int changed, final int defaultMask) {
        int dirty;
        p_2 modifier2;
        t_2 restartedComposer = composer.h(1008748775);
        int useDefaultModifier = defaultMask & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (restartedComposer.W(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartedComposer.G(itemList) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartedComposer.W(selectedPermission) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartedComposer.G(onItemClick) ? 2048 : 1024;
        }
        // Example: changed 0, defaultMask 0 and all four checks false give dirty 2|16|128|1024 =
        // 1170. Masking with 1171 still yields 1170, so p gets false.
        if (restartedComposer.p((dirty & 1171) != 1170, dirty & 1)) {
            if (useDefaultModifier != 0) {
                modifier2 = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(1008748775, dirty, -1, "com.sampledev.nobluetick.screens.themesSelection.uiChilds.ThemesListUI (ThemesListUI.kt:22)");
            }
            // gridState is created here and captured by the content lambda, so shimmerForState and
            // i_2.c in ThemesListContent receive the same object.
            final m1_2 gridState = r1_2.e(0, 0, restartedComposer, 0, 3);
            wb_2.b(modifier2, null, 0L, 0L, 0.0f, 0.0f, null, z_2.e(-576687508, true,
                    (Function2<t_2, Integer, Unit>) (contentComposer, contentChanged) -> ThemesListContent(gridState, itemList, selectedPermission, onItemClick, contentComposer, contentChanged),
                    restartedComposer, 54), restartedComposer, (dirty & 14) | 12582912, 126);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartedComposer.N();
        }
        s4_2 restartScope = restartedComposer.k();
        if (restartScope != null) {
            // A final copy is needed because modifier2 is reassigned and lambdas capture only
            // effectively final locals; it holds p_2.a_5 when the default was applied.
            final p_2 modifier3 = modifier2;
            restartScope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> ThemesListUiRestart(modifier3, itemList, selectedPermission, onItemClick, changed, defaultMask, nextComposer, nextChanged));
        }
    }

    /**
     * Registers itemList.size() cells with gridScope.c, so an empty list registers none. The
     * mapper yields null for every valid index. Each cell renders through GridItemContent under
     * key -1117249557, the same key GridItemContent reports to e0_2.n.
     */
    public static final Unit ThemesGridItems(List itemList, PermissionTarget selectedPermission, Function1 onItemClick, a1_2 gridScope) {
        NullItemMapper itemMapper = NullItemMapper.INSTANCE;
        gridScope.c(itemList.size(), null, null, new IndexedItemMapper(itemMapper, itemList), z_2.c(-1117249557, true, new GridItemContent(itemList, selectedPermission, onItemClick)));
        return Unit.INSTANCE;
    }
}
