/*
 * Throws an IllegalStateException carrying the given message and cause.
 */
package app.media3;

public final class ThrowIllegalStateWithCause {
    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
