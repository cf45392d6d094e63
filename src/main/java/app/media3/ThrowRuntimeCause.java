/*
 * Throws a RuntimeException that wraps the given throwable as its cause.
 */
package app.media3;

public final class ThrowRuntimeCause {
    public static void throwRuntime(Throwable holder) {
        throw new RuntimeException(holder);
    }
}
