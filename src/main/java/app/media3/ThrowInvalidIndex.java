/*
 * Throws the kotlinx.serialization UnknownFieldException for the given index.
 */
package app.media3;

import kotlinx.serialization.UnknownFieldException;

public final class ThrowInvalidIndex {
    public static void throwInvalidIndex(int value) {
        throw new UnknownFieldException(value);
    }
}
