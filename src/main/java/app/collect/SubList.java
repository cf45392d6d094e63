/*
 * Window onto a zzah source that starts at offset and reports length elements. Each position is
 * translated by adding offset and then forwarded to the source. Nested windows are taken on the
 * source directly, so offsets add once instead of chaining views.
 */
package app.collect;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

import j$.util.Objects;

public final class SubList extends zzah {
    public final transient int offset;
    public final transient int length;
    public final zzah source;

    public SubList(zzah source, int fromIndex, int toIndex) {
        Objects.requireNonNull(source);
        this.source = source;
        this.offset = fromIndex;
        this.length = toIndex;
    }

    @Override
    public final Object[] b() {
        return this.source.b();
    }

    @Override
    public final int e() {
        // e and f add offset, and offset plus length, to the source's e value; with a source e of
        // 0, offset 2 and length 3 they give 2 and 5.
        return this.source.e() + this.offset;
    }

    @Override
    public final int f() {
        return this.source.e() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // Positions are checked against length, not the source size; with offset 2, get(0) reads
        // source.get(2).
        zzr.b(index, this.length, "index");
        return this.source.get(index + this.offset);
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final zzah subList(int fromIndex, int toIndex) {
        zzr.d(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
