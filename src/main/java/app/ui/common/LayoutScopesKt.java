/*
 * Wraps a Modifier with a layout-scope content block, stretches it according to LayoutMode, and
 * scales integers by a ratio.
 */
package app.ui.common;

import app.media3.ThrowNoWhenBranch;

import foundationlayout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.ScopeModifiers;

import layoutmode.LayoutMode;

import ui.Modifier;

import unit.LayoutScope;

public abstract class LayoutScopesKt {
    public static Unit invokeRowScope(Function1 content, LayoutScope scope) {
        content.invoke(scope);
        return Unit.INSTANCE;
    }

    public static Unit invokeBoxScope(Function1 content, LayoutScope scope) {
        content.invoke(scope);
        return Unit.INSTANCE;
    }

    /**
     * Scales size by numerator/denominator and truncates toward zero, so 2, 3 and 100 give 66. A
     * zero denominator yields an infinite or NaN product, which the int cast turns into
     * Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
     */
    public static final int proportionalSize(float numerator, float denominator, int size) {
        return (int) (size * (numerator / denominator));
    }

    /**
     * UsedInBox fills both dimensions and UsedInRow fills only the height; in both cases the scope
     * wrapper is applied before the size modifier.
     */
    public static final Modifier applyLayoutMode(Modifier modifier, LayoutMode layoutMode, Function1<? super LayoutScope, Unit> content) {
        switch (layoutMode) {
            case UsedInBox:
                return SizeModifiers.fillMaxSize(ScopeModifiers.withScope(modifier, (Function1<LayoutScope, Unit>) scope -> invokeBoxScope(content, scope)), 0.0f, 1, null);
            case UsedInRow:
                return SizeModifiers.fillMaxHeight(ScopeModifiers.withScope(modifier, (Function1<LayoutScope, Unit>) scope -> invokeRowScope(content, scope)), 0.0f, 1, null);
            default:
                ThrowNoWhenBranch.raise();
                return null;
        }
    }
}
