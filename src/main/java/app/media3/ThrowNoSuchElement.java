/*
 * Throws a NoSuchElementException that has no message.
 */
package app.media3;

import java.util.NoSuchElementException;

public final class ThrowNoSuchElement {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
