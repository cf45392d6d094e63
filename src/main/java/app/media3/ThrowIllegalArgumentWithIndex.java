/*
 * Throws an IllegalArgumentException whose message is message followed directly by index, e.g.
 * "bad " and 2 give "bad 2".
 */
package app.media3;

public final class ThrowIllegalArgumentWithIndex {
    public static void throwIllegalArgument(String message, int index) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(index);
        throw new IllegalArgumentException(sb.toString());
    }
}
