/*
 * Iterates a zzah list by position, taking its size once at construction and reading each element
 * with list.get.
 */
package app.collect;

import com.google.android.gms.internal.common.zzah;

public final class ListViewIterator extends BaseListIterator {
    public final zzah list;

    public ListViewIterator(zzah list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int index) {
        return this.list.get(index);
    }
}
