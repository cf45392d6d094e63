/*
 * Renders one cell of the theme grid. It reads the ThemeItem at the given index and hands
 * oneThemeItem three no-argument functions built around that item: one returns the item, one
 * compares it with permission, and one passes it to onClick. Each function is kept in the composer
 * slot read by E(). It is rebuilt only when a W check on its inputs returns true or the slot
 * equals t_2.a.a(). invoke is the untyped Function4 entry point; it unboxes index and flags before
 * delegating.
 */
package themes.ui;

import b4.j_2;

import c2.p_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import m1.e0_2;
import m1.t_2;

import n0.a0_2;

import app.theme4.PermissionTarget;
import themes.ThemeItem;

public final class GridItemContent implements Function4 {
    public final List items;
    public final PermissionTarget permission;
    public final Function1 onClick;

    public GridItemContent(List list, PermissionTarget permissionTarget, Function1 function1) {
        this.items = list;
        this.permission = permissionTarget;
        this.onClick = function1;
    }

    // Renders the grid cell for the theme at the given index
    public final void renderItem(a0_2 itemScope, int index, t_2 composer, int flags) {
        int dirty;
        // itemScope is checked only when bits 6 of flags are clear, adding 4 or 2. index is
        // likewise checked only when bits 48 are clear, adding 32 or 16.
        if ((flags & 6) == 0) {
            dirty = (composer.W(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Example: flags 128 with both checks false gives dirty 2|16|128 = 146, so the first
        // argument to p is false. When p returns false, N() is called and the item is never read.
        if (!composer.p((dirty & 147) != 146, dirty & 1)) {
            composer.N();
            return;
        }
        if (e0_2.j()) {
            e0_2.n(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
        }
        // List.get throws IndexOutOfBoundsException unless index is below items.size().
        ThemeItem themeItem = (ThemeItem) this.items.get(index);
        composer.X(1953651680);
        p_2.a_2 modifier = p_2.a_5;
        float itemSize = j_2.h(48);
        boolean itemChanged = composer.W(themeItem);
        Object keySupplier = composer.E();
        if (itemChanged || keySupplier == t_2.a.a()) {
            keySupplier = new ItemKeySupplier(themeItem);
            composer.u(keySupplier);
        }
        Function0 itemProvider = (Function0) keySupplier;
        boolean selectionChanged = composer.W(themeItem) | composer.W(this.permission);
        Object selectionCheck = composer.E();
        if (selectionChanged || selectionCheck == t_2.a.a()) {
            selectionCheck = new ItemSelectionCheck(themeItem, this.permission);
            composer.u(selectionCheck);
        }
        Function0 isSelected = (Function0) selectionCheck;
        boolean clickChanged = composer.W(this.onClick) | composer.W(themeItem);
        Object clickAction = composer.E();
        if (clickChanged || clickAction == t_2.a.a()) {
            clickAction = new ItemClickAction(this.onClick, themeItem);
            composer.u(clickAction);
        }
        OneThemeItemKt.oneThemeItem(modifier, itemProvider, isSelected, (Function0) clickAction, itemSize, composer, 24582, 0);
        composer.Q();
        if (e0_2.j()) {
            e0_2.m();
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        renderItem((a0_2) scope, ((Number) index).intValue(), (t_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
