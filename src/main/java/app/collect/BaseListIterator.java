/*
 * Bidirectional list iterator over a fixed size whose subclasses supply only elementAt. The cursor
 * index sits between elements: next reads at index and then advances, while previous steps back
 * and then reads. Alternating the two calls therefore returns the same element.
 */
package app.collect;

import com.google.android.gms.internal.common.zzal;
import com.google.android.gms.internal.common.zzr;

import app.media3.ThrowNoSuchElement;

public abstract class BaseListIterator extends zzal {
    public final int size;
    public int index;

    /**
     * zzr.c receives index and size before they are stored, and size never changes afterwards.
     */
    public BaseListIterator(int size, int index) {
        zzr.c(index, size, "index");
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        // At either end, ThrowNoSuchElement.throwNoSuchElement is called instead of reading an
        // element.
        if (!hasNext()) {
            ThrowNoSuchElement.throwNoSuchElement();
            return null;
        }
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ThrowNoSuchElement.throwNoSuchElement();
            return null;
        }
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        // At index 0 this gives -1, matching a cursor that sits before the first element.
        return index - 1;
    }
}
