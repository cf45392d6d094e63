/*
 * Read-only reversed view of a zzah list that maps every position through reverseIndex and
 * forwards to the source, so changes in the source show through. Lookups swap first and last
 * occurrence, and k on the view returns the original source.
 */
package app.collect;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

public final class ReverseList extends zzah {
    public final transient zzah source;

    public ReverseList(zzah source) {
        this.source = source;
    }

    @Override
    public final boolean contains(Object object) {
        return this.source.contains(object);
    }

    @Override
    public final Object get(int index) {
        zzr.b(index, this.source.size(), "index");
        return this.source.get(this.reverseIndex(index));
    }

    @Override
    public final int indexOf(Object object) {
        // The first match in reversed order is the last match in the source, so lastIndexOf is
        // used and the result is mapped back.
        int lastIndex = this.source.lastIndexOf(object);
        return lastIndex >= 0 ? this.reverseIndex(lastIndex) : -1;
    }

    @Override
    public final boolean h() {
        return this.source.h();
    }

    @Override
    public final int lastIndexOf(Object object) {
        int index = this.source.indexOf(object);
        return index >= 0 ? this.reverseIndex(index) : -1;
    }

    @Override
    public final zzah k() {
        return this.source;
    }

    @Override
    public final zzah subList(int fromIndex, int toIndex) {
        zzr.d(fromIndex, toIndex, this.source.size());
        // The range [from, to) maps to [size - to, size - from) on the source. For size 5,
        // subList(1, 3) reads source.subList(2, 4), and k is then applied to that slice.
        return this.source.subList(this.source.size() - toIndex, this.source.size() - fromIndex).k();
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    /**
     * For size 5, index 0 maps to 4 and index 4 maps to 0.
     */
    public final int reverseIndex(int index) {
        return this.source.size() - 1 - index;
    }
}
