/*
 * Maps a grid index to a value by fetching the list item at that index and passing it to the
 * wrapped mapper. invoke first unboxes the Number index.
 */
package themes.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    public final Object mapItem(int index) {
        return this.mapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return mapItem(((Number) index).intValue());
    }
}
