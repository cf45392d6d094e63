/*
 * Throws an AssertionError that has no message.
 */
package app.media3;

public final class ThrowAssertionNoMessage {
    public static void throwAssertion() {
        throw new AssertionError();
    }
}
