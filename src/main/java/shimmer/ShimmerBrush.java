/*
 * Builds vertical edge-fade masks for a modifier chain, chosen from a LoadState. Each brush blends
 * between Color.Unspecified, which has zero alpha, and shimmerColor.
 * ShimmerEffects.drawShimmerOverlay applies the brush with DstIn, so only the brush's alpha
 * matters: content fades out over the top 5%, the bottom 5% or both.
 */
package shimmer;

import ui.Modifier;

import graphics.Brush;
import graphics.Color;

import kotlin.Pair;

import loading.LoadState;

public abstract class ShimmerBrush {

    /**
     * Loading and empty together are checked first, so that case fades both edges instead of
     * falling into the loading-only branch.
     */
    public static final Modifier applyShimmer(Modifier $this$applyShimmer, LoadState loadState, long shimmerColor) {
        if (loadState.isLoading() && loadState.isEmpty()) {
            return shimmerBoth($this$applyShimmer, shimmerColor);
        }
        if (loadState.isLoading()) {
            return shimmerEnd($this$applyShimmer, shimmerColor);
        }
        if (loadState.isEmpty()) {
            return shimmerStart($this$applyShimmer, shimmerColor);
        }
        // With neither state, the receiver's modifier chain is returned unchanged.
        return $this$applyShimmer;
    }

    public static final Modifier shimmerStart(Modifier $this$shimmerStart, long shimmerColor) {
        // Mask 14 keeps the default start and end, so the gradient spans the full height. Past the
        // last stop at 0.05 the colour holds, so the lower 95% is left fully shown.
        Brush brush = Brush.Companion.verticalGradient(Brush.Companion, new Pair[]{new Pair(Float.valueOf((float) 0.0d), Color.boxLong(Color.Companion.getUnspecified())), new Pair(Float.valueOf(0.05f), Color.boxLong(shimmerColor))}, 0.0f, 0.0f, 0, 14, (Object) null);
        return ShimmerEffects.drawShimmerOverlay($this$shimmerStart, brush);
    }

    public static final Modifier shimmerBoth(Modifier $this$shimmerBoth, long shimmerColor) {
        Brush brush = Brush.Companion.verticalGradient(Brush.Companion, new Pair[]{new Pair(Float.valueOf((float) 0.0d), Color.boxLong(Color.Companion.getUnspecified())), new Pair(Float.valueOf(0.05f), Color.boxLong(shimmerColor)), new Pair(Float.valueOf(0.95f), Color.boxLong(shimmerColor)), new Pair(Float.valueOf(1.0f), Color.boxLong(Color.Companion.getUnspecified()))}, 0.0f, 0.0f, 0, 14, (Object) null);
        return ShimmerEffects.drawShimmerOverlay($this$shimmerBoth, brush);
    }

    public static final Modifier shimmerEnd(Modifier $this$shimmerEnd, long shimmerColor) {
        // Before the first stop at 0.95 the first colour holds, so only the bottom 5% fades.
        Brush brush = Brush.Companion.verticalGradient(Brush.Companion, new Pair[]{new Pair(Float.valueOf(0.95f), Color.boxLong(shimmerColor)), new Pair(Float.valueOf(1.0f), Color.boxLong(Color.Companion.getUnspecified()))}, 0.0f, 0.0f, 0, 14, (Object) null);
        return ShimmerEffects.drawShimmerOverlay($this$shimmerEnd, brush);
    }
}
