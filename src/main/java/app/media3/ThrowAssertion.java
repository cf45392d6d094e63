/*
 * Throws an AssertionError built from the given value.
 */
package app.media3;

public final class ThrowAssertion {
    public static void throwAssertion(Object value) {
        throw new AssertionError(value);
    }
}
