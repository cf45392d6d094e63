/*
 * Adapts a per-item key function to the index-based form the grid asks for: it looks up the item
 * at the given index and returns keyFunction's result.
 */
package app.ui.chatapps;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyMapper implements Function1 {
    public final Function1 keyFunction;
    public final List items;

    public ItemKeyMapper(Function1 function1, List list) {
        this.keyFunction = function1;
        this.items = list;
    }

    public final Object getItemKeyAt(int i) {
        return this.keyFunction.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object index) {
        return getItemKeyAt(((Number) index).intValue());
    }
}
