/*
 * Applies horizontal edge fades to a modifier chain, chosen from a LazyListState or a LoadState.
 * It also supplies drawShimmerOverlay, the drawing step that ShimmerBrush and ShimmerModifiers use
 * too. Each selector picks a full, trailing or leading gradient. drawShimmerOverlay draws the
 * content into an offscreen layer, then draws the brush over it with DstIn, keeping content only
 * where the brush has alpha.
 */
package shimmer;

import ui.Modifier;

import draw.DrawModifierKt;

import graphics.BlendMode;
import graphics.Brush;
import graphics.Color;
import graphics.CompositingStrategy;
import graphics.GraphicsLayerModifierKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import drawscope.ContentDrawScope;
import drawscope.DrawScopeKt;

import loading.LoadState;

import lazylist.LazyListState;

public abstract class ShimmerEffects {
    /**
     * Precedence: loading and empty together fade both edges, loading alone fades the right edge,
     * empty alone fades the left edge, and with neither the receiver is returned unchanged.
     */
    public static final Modifier shimmerForState(Modifier $this$shimmerForState, LazyListState lazyListState, long shimmerColor) {
        if (lazyListState.isLoading() && lazyListState.isEmpty()) {
            return fullShimmer($this$shimmerForState, shimmerColor);
        }
        if (lazyListState.isLoading()) {
            return trailingShimmer($this$shimmerForState, shimmerColor);
        }
        if (lazyListState.isEmpty()) {
            return leadingShimmer($this$shimmerForState, shimmerColor);
        }
        return $this$shimmerForState;
    }

    public static final Modifier shimmerForStatus(Modifier $this$shimmerForStatus, LoadState loadState, long shimmerColor) {
        if (loadState.isLoading() && loadState.isEmpty()) {
            return fullShimmer($this$shimmerForStatus, shimmerColor);
        }
        if (loadState.isLoading()) {
            return trailingShimmer($this$shimmerForStatus, shimmerColor);
        }
        if (loadState.isEmpty()) {
            return leadingShimmer($this$shimmerForStatus, shimmerColor);
        }
        return $this$shimmerForStatus;
    }

    public static final Modifier fullShimmer(Modifier $this$fullShimmer, long shimmerColor) {
        // With stops at 0, 0.05, 0.95 and 1 on a 200px-wide element, content is invisible at x 0,
        // fully shown from x 10 to x 190 and invisible again at x 200.
        Brush brush = Brush.Companion.horizontalGradient(Brush.Companion, new Pair[]{new Pair(Float.valueOf((float) 0.0d), Color.boxLong(Color.Companion.getUnspecified())), new Pair(Float.valueOf(0.05f), Color.boxLong(shimmerColor)), new Pair(Float.valueOf(0.95f), Color.boxLong(shimmerColor)), new Pair(Float.valueOf(1.0f), Color.boxLong(Color.Companion.getUnspecified()))}, 0.0f, 0.0f, 0, 14, (Object) null);
        return drawShimmerOverlay($this$fullShimmer, brush);
    }

    public static final Modifier leadingShimmer(Modifier $this$leadingShimmer, long shimmerColor) {
        Brush brush = Brush.Companion.horizontalGradient(Brush.Companion, new Pair[]{new Pair(Float.valueOf((float) 0.0d), Color.boxLong(Color.Companion.getUnspecified())), new Pair(Float.valueOf(0.05f), Color.boxLong(shimmerColor))}, 0.0f, 0.0f, 0, 14, (Object) null);
        return drawShimmerOverlay($this$leadingShimmer, brush);
    }

    public static final Modifier trailingShimmer(Modifier $this$trailingShimmer, long shimmerColor) {
        // The area before the 0.95 stop takes shimmerColor, so only the last 5% of the width
        // fades.
        Brush brush = Brush.Companion.horizontalGradient(Brush.Companion, new Pair[]{new Pair(Float.valueOf(0.95f), Color.boxLong(shimmerColor)), new Pair(Float.valueOf(1.0f), Color.boxLong(Color.Companion.getUnspecified()))}, 0.0f, 0.0f, 0, 14, (Object) null);
        return drawShimmerOverlay($this$trailingShimmer, brush);
    }

    // Renders into an offscreen layer so the brush can mask the drawn content.
    public static final Modifier drawShimmerOverlay(Modifier $this$drawShimmerOverlay, Brush brush) {
        // Mask 458751 leaves every graphicsLayer argument at its default except
        // compositingStrategy. Without the offscreen layer, DstIn would also erase what lies
        // beneath this element.
        return DrawModifierKt.drawWithContent(GraphicsLayerModifierKt.graphicsLayer($this$drawShimmerOverlay, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, CompositingStrategy.Companion.getOffscreen(), 0, null, 458751, null), (Function1<ContentDrawScope, Unit>) contentScope -> drawShimmerBrush(brush, contentScope));
    }

    public static final Unit drawShimmerBrush(Brush brush, ContentDrawScope $this$drawWithContent) {
        // Content is drawn first because DstIn scales existing pixels by the brush alpha; drawn
        // before the content, the rect would have nothing to mask. Mask 62 keeps the default
        // origin and full size, so the rect covers the whole element.
        $this$drawWithContent.drawContent();
        DrawScopeKt.drawRect$default($this$drawWithContent, brush, 0L, 0L, 0.0f, null, null, BlendMode.Companion.getDstIn(), 62, (Object) null);
        return Unit.INSTANCE;
    }
}
