/*
 * Throws an IndexOutOfBoundsException with the four arguments joined without separators, e.g.
 * "Index ", 5, " of ", 3 give "Index 5 of 3".
 */
package app.media3;

public final class ThrowIndexOutOfBoundsDetail {
    public static void throwIndexOutOfBounds(String start, int mIndex, Object mDetails, int mDetails2) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(mIndex);
        sb.append(mDetails);
        sb.append(mDetails2);
        throw new IndexOutOfBoundsException(sb.toString());
    }
}
