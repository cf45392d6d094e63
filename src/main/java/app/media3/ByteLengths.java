/*
 * readContentLength decodes the "exo_len" metadata bytes as a big-endian long taken from the first
 * eight bytes, and returns -1 when the entry is absent.
 */
package app.media3;

import java.nio.ByteBuffer;

import androidx.media3.datasource.cache.DefaultContentMetadata;

public abstract class ByteLengths {
    public static long readContentLength(DefaultContentMetadata headers) {
        byte[] lengthBytes = headers.get("exo_len", (byte[]) null);
        if (lengthBytes != null) {
            return ByteBuffer.wrap(lengthBytes).getLong();
        }
        return -1L;
    }
}
