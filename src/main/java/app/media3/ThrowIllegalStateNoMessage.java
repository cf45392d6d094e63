/*
 * Throws an IllegalStateException that has no message.
 */
package app.media3;

public final class ThrowIllegalStateNoMessage {
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
