/*
 * Throws a RuntimeException carrying the given name as its message and e as its cause.
 */
package app.media3;

public final class ThrowRuntimeWithCause {
    public static void throwRuntime(String name, Throwable e) {
        throw new RuntimeException(name, e);
    }
}
