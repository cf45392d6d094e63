/*
 * Immutable pair of a total scroll and a scrolled distance, compared by value.
 */
package app.media5;

public final class ScrolledDistancePx {
    public final int totalScroll;
    public final int scrolled;

    public ScrolledDistancePx(int totalScroll, int scrolled) {
        this.totalScroll = totalScroll;
        this.scrolled = scrolled;
    }

    public final int getScrolled() {
        return this.scrolled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrolledDistancePx)) {
            return false;
        } else {
            ScrolledDistancePx that = (ScrolledDistancePx) other;
            // Equality requires both fields to match, in this order of checks.
            if (this.totalScroll != that.totalScroll) {
                return false;
            } else {
                return this.scrolled == that.scrolled;
            }
        }
    }

    @Override
    public int hashCode() {
        // totalScroll times 31 plus scrolled, so (2, 5) hashes to 67, and equal pairs always share
        // a hash.
        return this.totalScroll * 31 + this.scrolled;
    }

    @Override
    public String toString() {
        return "ScrolledDistancePx(totalScroll=" + this.totalScroll + ", scrolled=" + this.scrolled + ")";
    }
}
