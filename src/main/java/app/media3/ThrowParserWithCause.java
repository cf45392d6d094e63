package app.media3;

import yads.ob2;

public final class ThrowParserWithCause {
    /**
     * Throws ob2 with the given cause without declaring it.
     */
    public static void throwParser(String message, Exception cause) {
        try {
            throw new ob2(message, cause, true, 1);
        } catch (Throwable thrown) {
            // The erased cast lets the checked exception escape unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
