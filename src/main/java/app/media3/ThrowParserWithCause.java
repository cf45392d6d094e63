package app.media3;

import androidx.media3.common.ParserException;

public final class ThrowParserWithCause {
    /**
     * Throws a ParserException with the given cause without declaring it.
     */
    public static void throwParser(String message, Exception cause) {
        try {
            throw ParserException.createForMalformedContainer(message, cause);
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
