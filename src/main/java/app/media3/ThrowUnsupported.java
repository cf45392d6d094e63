/*
 * Throws an UnsupportedOperationException that has no message.
 */
package app.media3;

public final class ThrowUnsupported {
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
