/*
 * Composes one grid cell for the chat application at a given index. It builds the card's modifier
 * chain (lazy-item modifier, drag offset, z-order, click, square aspect ratio, remeasure callback)
 * and hands it to ChatAppCard with the helper and a selection check. Helper objects are cached in
 * the composition; those that capture the item are rebuilt when the item changes, while the size
 * updater is built once. Every cell shares the selected-key, drag-offset and cell-size states, so
 * a drag on one card is seen by each cell's mapper and check.
 */
package app.ui.chatapps;

import b3.OnRemeasuredModifierKt;

import c2.Modifier;
import c2.ZIndexModifierKt;

import e0.ClickableKt;

import java.util.List;

import k0.AspectRatioKt;
import k0.OffsetKt;

import chat.ChatApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import m1.Composer;
import m1.ComposerKt;
import m1.MutableState;

import n0.LazyGridItemScope;
import n0.z_2;

import app.messaging.MessengerAppHelper;

public final class ChatAppItemContent implements Function4 {
    public final List items;
    public final MessengerAppHelper helper;
    /**
     * Holds the key of the card being dragged, or null; each cell compares it by reference with
     * its item's getApp().
     */
    public final MutableState selectedKeyState;
    public final MutableState dragOffsetState;
    public final Function1 onSelect;
    /**
     * Written by every cell's remeasure, so it holds the size of whichever cell was remeasured
     * last.
     */
    public final MutableState cellSizeState;

    public ChatAppItemContent(List list, MessengerAppHelper messengerAppHelper, MutableState selectedKeyState, MutableState dragOffsetState, Function1 function1, MutableState cellSizeState) {
        this.items = list;
        this.helper = messengerAppHelper;
        this.selectedKeyState = selectedKeyState;
        this.dragOffsetState = dragOffsetState;
        this.onSelect = function1;
        this.cellSizeState = cellSizeState;
    }

    public final void invoke(LazyGridItemScope lazyGridItemScope, int index, Composer composer, int changed) {
        int dirty;
        // Two-bit slot for the scope: 4 when changed, 2 when not; the index uses 32 and 16 in the
        // next slot.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(lazyGridItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // composer.N() is reached only when the flags masked with 0x93 equal 146, a pattern that
        // includes the scope recorded as 2 and the index as 16.
        if (composer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The grid's count is items.size(), so index stays in range while the same list is in
            // use.
            ChatApplication chatApplication = (ChatApplication) this.items.get(index);
            composer.X(1646900024);
            Modifier animatedModifier = z_2.a(lazyGridItemScope, Modifier.Companion, null, null, null, 7, null);
            boolean itemChanged = composer.W(chatApplication);
            Object offsetMapper = composer.E();
            // Rebuilt whenever the item differs from the last composition, so the mapper never
            // compares a stale item with the selected key.
            if (itemChanged || offsetMapper == Composer.Companion.a()) {
                offsetMapper = new SelectedItemOffsetMapper(chatApplication, this.selectedKeyState, this.dragOffsetState);
                composer.u(offsetMapper);
            }
            // The dragged card is drawn above its neighbours.
            Modifier layeredModifier = ZIndexModifierKt.a(OffsetKt.c(animatedModifier, (Function1) offsetMapper),
                    chatApplication.getApp() == ChatAppsGridListKt.getSelectedKey(this.selectedKeyState) ? 1.0F : 0.0F);
            boolean itemChanged2 = composer.W(chatApplication);
            Object clickAction = composer.E();
            if (itemChanged2 || clickAction == Composer.Companion.a()) {
                clickAction = new ItemClickAction(this.onSelect, chatApplication);
                composer.u(clickAction);
            }
            // Click handling wraps the offset and z-index layers, and aspect ratio 1 makes each
            // cell square: a column 120 dp wide yields a 120 by 120 dp cell.
            Modifier squareModifier = AspectRatioKt.b(ClickableKt.p(layeredModifier, false, null, null, null, (Function0) clickAction, 15, null), 1.0F, false, 2, null);
            Object sizeUpdater = composer.E();
            Composer.Companion companion = Composer.Companion;
            // Created once with no key, since it captures only cellSizeState, which never changes
            // identity.
            if (sizeUpdater == companion.a()) {
                sizeUpdater = new CellSizeUpdater(this.cellSizeState);
                composer.u(sizeUpdater);
            }
            Modifier cardModifier = OnRemeasuredModifierKt.a(squareModifier, (Function1) sizeUpdater);
            MessengerAppHelper messengerAppHelper = this.helper;
            boolean itemChanged3 = composer.W(chatApplication);
            Object selectedCheck = composer.E();
            if (itemChanged3 || selectedCheck == companion.a()) {
                selectedCheck = new IsSelectedCheck(chatApplication, this.selectedKeyState);
                composer.u(selectedCheck);
            }
            // selectedCheck is passed as a function rather than a value, so the card reads the
            // selected key itself each time it calls it.
            ChatAppCardKt.ChatAppCard(cardModifier, messengerAppHelper, chatApplication, (Function0) selectedCheck, composer, 0, 0);
            composer.Q();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
            return;
        }
        composer.N();
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxes the generic Function4 call; index and changed arrive as boxed Numbers.
        invoke((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
