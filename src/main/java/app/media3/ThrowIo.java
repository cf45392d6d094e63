/*
 * throwIo raises an IOException whose message is key followed directly by value, e.g. "bad: " and
 * 3 give "bad: 3". sneakyThrow rethrows this checked exception without a throws clause.
 */
package app.media3;

import java.io.IOException;

public final class ThrowIo {
    public static void throwIo(String key, Object value) {
        StringBuilder sb = new StringBuilder(key);
        sb.append(value);
        try {
            throw new IOException(sb.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
