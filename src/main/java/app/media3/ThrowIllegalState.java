/*
 * Throws an IllegalStateException carrying the given message.
 */
package app.media3;

public final class ThrowIllegalState {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
