/*
 * Throws a ConcurrentModificationException that has no message or cause.
 */
package app.media3;

import java.util.ConcurrentModificationException;

public final class ThrowConcurrentModification {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
