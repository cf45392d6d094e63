/*
 * Throws an IndexOutOfBoundsException carrying the given message.
 */
package app.media3;

public final class ThrowIndexOutOfBoundsMessage {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
