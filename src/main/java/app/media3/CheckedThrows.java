/*
 * throwChecked raises a z02 carrying the given message. sneakyThrow rethrows it through an erased
 * generic cast, so it escapes without a throws clause even if it is checked.
 */
package app.media3;

import yads.z02;

public final class CheckedThrows {
    public static void throwChecked(String message) {
        try {
            throw new z02(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
