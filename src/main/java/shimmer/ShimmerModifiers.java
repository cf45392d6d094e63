/*
 * Picks an edge fade from a ScrollState's isLoading and isEmpty flags, in the same order as the
 * other selectors: both flags first, then loading, then empty, else the receiver unchanged.
 */
package shimmer;

import ui.Modifier;

import foundation.ScrollState;

public abstract class ShimmerModifiers {

    /**
     * Delegates to ShimmerBrush, so these fades run vertically along the top and bottom edges.
     */
    public static final Modifier shimmerForLoadState(Modifier $this$shimmerForLoadState, ScrollState loadState, long shimmerColor) {
        if (loadState.isLoading() && loadState.isEmpty()) {
            return ShimmerBrush.shimmerBoth($this$shimmerForLoadState, shimmerColor);
        }
        if (loadState.isLoading()) {
            return ShimmerBrush.shimmerEnd($this$shimmerForLoadState, shimmerColor);
        }
        if (loadState.isEmpty()) {
            return ShimmerBrush.shimmerStart($this$shimmerForLoadState, shimmerColor);
        }
        return $this$shimmerForLoadState;
    }

    /**
     * Delegates to ShimmerEffects, so these fades run horizontally along the left and right edges.
     */
    public static final Modifier shimmerForPlacement(Modifier $this$shimmerForPlacement, ScrollState scrollState, long shimmerColor) {
        if (scrollState.isLoading() && scrollState.isEmpty()) {
            return ShimmerEffects.fullShimmer($this$shimmerForPlacement, shimmerColor);
        }
        if (scrollState.isLoading()) {
            return ShimmerEffects.trailingShimmer($this$shimmerForPlacement, shimmerColor);
        }
        if (scrollState.isEmpty()) {
            return ShimmerEffects.leadingShimmer($this$shimmerForPlacement, shimmerColor);
        }
        return $this$shimmerForPlacement;
    }
}
