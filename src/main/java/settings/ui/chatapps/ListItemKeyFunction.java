/*
 * Maps a grid index to an item key. invoke unboxes the index as a Number, and keyAt applies
 * $keySelector to the list entry there, throwing IndexOutOfBoundsException when the index lies
 * outside the list.
 */
package settings.ui.chatapps;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemKeyFunction implements Function1 {

    public final Function1 $keySelector;

    public final List $this_items;

    public ListItemKeyFunction(Function1 function1, List list) {
        this.$keySelector = function1;
        this.$this_items = list;
    }

    public final Object keyAt(int index) {
        return this.$keySelector.invoke(this.$this_items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
