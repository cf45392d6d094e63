/*
 * Growable array of non-null elements, appended one at a time, built on zzab. The backing array
 * starts with four slots and grows by about half its length when it is full. copyOnWrite makes the
 * next append copy the array before writing.
 */
package app.collect;

import com.google.android.gms.internal.common.zzab;

import java.util.Arrays;

import app.media3.Logger;

public abstract class ArrayBuilder extends zzab {
    public Object[] contents = new Object[4];
    public int size = 0;
    public boolean copyOnWrite;

    public ArrayBuilder(int expectedMinElements) {
    }

    /**
     * Growth example: with four slots full, minCapacity is 5 and the new length is 4 + 2 + 1 = 7.
     * The highestOneBit doubling covers a step that is still too short, and a negative result from
     * overflow is capped at Integer.MAX_VALUE.
     */
    public final ArrayBuilder append(Object element) {
        element.getClass();
        int newCapacity = contents.length;
        int minCapacity = this.size + 1;
        // minCapacity wraps negative only when size is already Integer.MAX_VALUE; then nothing is
        // stored and null is returned.
        if (minCapacity < 0) {
            Logger.error("cannot store more than Integer.MAX_VALUE elements");
            return null;
        }
        if (minCapacity > newCapacity) {
            newCapacity += (newCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(this.size);
                newCapacity = highestOneBit + highestOneBit;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
        }
        // Copies when growing, or when copyOnWrite is set even without growth, then clears the
        // flag so later appends write in place.
        if (newCapacity > this.contents.length || this.copyOnWrite) {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.copyOnWrite = false;
        }
        this.contents[this.size++] = element;
        return this;
    }
}
