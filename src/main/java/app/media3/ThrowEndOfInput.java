/*
 * throwEndOfInput raises an EOFException, which is a checked exception. sneakyThrow rethrows it
 * through an erased generic cast, so no throws clause is needed.
 */
package app.media3;

import java.io.EOFException;

public final class ThrowEndOfInput {
    public static void throwEndOfInput() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
