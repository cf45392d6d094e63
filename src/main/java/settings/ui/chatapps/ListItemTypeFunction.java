/*
 * Maps a grid index to an item type by applying $typeSelector to the list entry at that index.
 * With NullResultFunction as the selector, as in gridContent, each index yields null.
 */
package settings.ui.chatapps;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemTypeFunction implements Function1 {

    public final Function1 $typeSelector;

    public final List $this_items;

    public ListItemTypeFunction(Function1 function1, List list) {
        this.$typeSelector = function1;
        this.$this_items = list;
    }

    public final Object typeAt(int index) {
        return this.$typeSelector.invoke(this.$this_items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return typeAt(((Number) obj).intValue());
    }
}
