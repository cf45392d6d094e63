/*
 * Throws a NullPointerException whose message is the given method string.
 */
package app.media3;

public final class ThrowNullPointer {
    public static void throwNpe(String method) {
        throw new NullPointerException(method);
    }
}
