package app.media3;

import java.nio.ByteBuffer;

import yads.jc0;

public abstract class ByteLengths {
    public static long readContentLength(jc0 headers) {
        // Reads the stored length; the value must hold at least 8 bytes.
        byte[] lengthBytes = (byte[]) headers.b.get("exo_len");
        if (lengthBytes != null) {
            // Decoded as a big-endian long, ByteBuffer's default byte order.
            return ByteBuffer.wrap(lengthBytes).getLong();
        }
        // -1 means the length is unknown.
        return -1L;
    }
}
