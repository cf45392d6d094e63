/*
 * Throws a ClassCastException that has no message.
 */
package app.media3;

public final class ThrowClassCast {
    public static void throwClassCast() {
        throw new ClassCastException();
    }
}
