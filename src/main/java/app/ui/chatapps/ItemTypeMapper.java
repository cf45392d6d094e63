/*
 * Adapts a per-item content-type function to the grid's index-based form: it looks up the item at
 * the given index and returns typeFunction's result.
 */
package app.ui.chatapps;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeMapper implements Function1 {
    public final Function1 typeFunction;
    public final List items;

    public ItemTypeMapper(Function1 function1, List list) {
        this.typeFunction = function1;
        this.items = list;
    }

    public final Object getItemTypeAt(int i) {
        return this.typeFunction.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object index) {
        return getItemTypeAt(((Number) index).intValue());
    }
}
