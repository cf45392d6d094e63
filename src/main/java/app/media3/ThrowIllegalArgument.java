/*
 * Throws an IllegalArgumentException that has no message.
 */
package app.media3;

public final class ThrowIllegalArgument {
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
