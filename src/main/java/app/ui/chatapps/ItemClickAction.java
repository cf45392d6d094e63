/*
 * Click handler for one grid cell: when invoked it passes its stored ChatApplication to the
 * onSelect callback and returns Unit. One instance is cached per item and replaced when the item
 * changes.
 */
package app.ui.chatapps;

import chat.ChatApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final Function1 onSelect;
    public final ChatApplication item;

    public ItemClickAction(Function1 function1, ChatApplication chatApplication) {
        this.onSelect = function1;
        this.item = chatApplication;
    }

    public final void run() {
        this.onSelect.invoke(this.item);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
