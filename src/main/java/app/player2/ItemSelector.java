/*
 * Declares a selectable list: a flag for whether selection is on, and suspending calls to replace
 * the items and select one by index.
 */
package app.player2;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ItemSelector {
    public boolean isSelectionEnabled();

    public Object setItems(List list, Continuation<? super kotlin.Unit> continuation);

    public Object select(int index, Continuation<? super kotlin.Unit> continuation);
}
