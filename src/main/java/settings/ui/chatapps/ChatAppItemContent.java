/*
 * Draws one cell of the chat-app grid: invoke unboxes the four arguments and calls drawItem.
 * drawItem takes the ChatApplication at the given index from the captured list. It passes that
 * app, with a modifier built from the items scope and $edgeSpacing, to
 * ChatAppsChipsRowKt.accessSingleChatAppImage.
 */
package settings.ui.chatapps;

import java.util.List;

import k0.e4_2;

import chat.ChatApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import m1.e0_2;
import m1.t_2;

import n0.a0_2;
import n0.z_2;

public final class ChatAppItemContent implements Function4 {
    public final float $chipSize;
    /**
     * $edgeSpacing holds the cellSize argument that gridContent passes in.
     */
    public final float $edgeSpacing;
    public final List $this_items;

    public ChatAppItemContent(List list, float edgeSpacing, float chipSize) {
        this.$this_items = list;
        this.$edgeSpacing = edgeSpacing;
        this.$chipSize = chipSize;
    }

    /**
     * dirty gets 4 or 2 from composer.W(items) only when changed has no bits under mask 6. It gets
     * 32 or 16 from composer.d(index) only when changed has no bits under mask 48. With dirty 146,
     * the check (dirty & 147) != 146 is false.
     */
    public final void drawItem(a0_2 items, int index, t_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.p((dirty & 147) != 146, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The index must lie within $this_items, or get throws IndexOutOfBoundsException.
            ChatApplication chatApplication = (ChatApplication) this.$this_items.get(index);
            composer.X(-1104353740);
            // Passing 384 as changed sets the chipSize bits, so SingleChatAppImage skips its own
            // chipSize comparison and keeps those bits in dirty.
            ChatAppsChipsRowKt.accessSingleChatAppImage(z_2.a(items, e4_2.i(e4_2.h(c2.p_2.a_5, 0.0f, 1, null), this.$edgeSpacing), null, null, null, 7, null), chatApplication, this.$chipSize, composer, 384, 0);
            composer.Q();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object changed) {
        drawItem((a0_2) items, ((Number) index).intValue(), (t_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
