/*
 * Throws an IOException whose message is "Couldn't create " followed by the format's string form,
 * keeping the cause. A null format gives "Couldn't create null".
 */
package app.media3;

import java.io.IOException;

public final class ThrowCouldntCreate {
    public static void throwCouldntCreate(Object format, Throwable cause) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("Couldn't create ");
        sb.append(format);
        String message = sb.toString();
        throw new IOException(message, cause);
    }
}
