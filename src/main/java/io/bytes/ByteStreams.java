package io.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

/**
 * Provides utility methods for working with byte arrays and I/O streams.
 *
 */
public abstract class ByteStreams {

  /**
   * Largest array length tried. It sits a few below Integer.MAX_VALUE because some VMs reserve
   * header words and refuse arrays near the limit.
   */
  private static final int MAX_ARRAY_LEN = Integer.MAX_VALUE - 8;

  /**
   * Joins the queued buffers, in order, into one array of totalLen bytes; the queue must hold at
   * least that many bytes. A first buffer of exactly totalLen is returned as is, and a longer one
   * is truncated by copyOf: a 128-byte buffer holding 50 read bytes becomes a 50-byte array. An
   * empty queue gives an empty array whatever totalLen is.
   */
  public static byte[] joinBuffers(Queue<byte[]> bufs, int totalLen) {
    if (bufs.isEmpty()) {
      return new byte[0];
    }
    byte[] first = bufs.remove();
    if (first.length == totalLen) {
      return first;
    }
    int remaining = totalLen - first.length;
    first = Arrays.copyOf(first, totalLen);
    while (remaining > 0) {
      byte[] buf = bufs.remove();
      // The last buffer may be only partly filled, so only the remaining count is copied from it.
      int bytesToCopy = Math.min(remaining, buf.length);
      int startWriteAt = totalLen - remaining;
      System.arraycopy(buf, 0, first, startWriteAt, bytesToCopy);
      remaining -= bytesToCopy;
    }
    return first;
  }

  /**
   * Reads all bytes from an input stream into a byte array. Does not close the stream.
   *
   * @param in the input stream to read from
   * @return a byte array containing all the bytes from the stream
   * @throws IOException if an I/O error occurs
   */
  public static byte[] toByteArray(InputStream in) throws IOException {
    Preconditions.checkNotNull(in);
    ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
    return readBuffers(in, bufs, 0);
  }

  /**
   * totalLen counts bytes the caller already placed in bufs, and reading continues after them.
   */
  public static byte[] readBuffers(
      InputStream in, Queue<byte[]> bufs, int totalLen)
      throws IOException {
    // The first buffer is twice the highest power of two in totalLen, kept between 128 and 8192: 0
    // gives 128 and 1000 gives 1024. From 128 the sizes run 128, 512, 2048, 8192, 16384.
    int initialBufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(totalLen) * 2));
    int bufSize = initialBufSize;
    int totalBytesRead = totalLen;
    while (totalBytesRead < MAX_ARRAY_LEN) {
      // The last buffer is shortened so the total never passes MAX_ARRAY_LEN.
      int bytesToRead = Math.min(bufSize, MAX_ARRAY_LEN - totalBytesRead);

      // Allocate a new buffer and add it to the queue.
      byte[] buf = new byte[bytesToRead];
      bufs.add(buf);

      int bytesReadThisTime = 0;
      while (bytesReadThisTime < bytesToRead) {
        int bytesRead = in.read(buf, bytesReadThisTime, bytesToRead - bytesReadThisTime);
        if (bytesRead == -1) {
          return joinBuffers(bufs, totalBytesRead);
        }
        bytesReadThisTime += bytesRead;
        totalBytesRead += bytesRead;
      }

      // The buffer was filled. The next one grows by a factor of 4 while below 4096 bytes,
      // else by a factor of 2.
      bufSize = IntMath.saturatedMultiply(bufSize, bufSize < 4096 ? 4: 2);
    }

    // The maximum length is reached; the stream fits only if it ends here.
    if (in.read() == -1) {
      return joinBuffers(bufs, MAX_ARRAY_LEN);
    } else {
      throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
  }

  /** An {@link OutputStream} that throws away all data written to it. */
  public static final OutputStream NULL_OUTPUT_STREAM =
      new OutputStream() {
        /** Discards the specified byte. */
        @Override
        public void write(int b) {}

        /** Discards the specified byte array. */
        @Override
        public void write(byte[] b) {
          //noinspection ConstantConditions
          Preconditions.checkNotNull(b);
        }

        /** Discards the specified byte array. */
        @Override
        public void write(byte[] b, int off, int len) {
          //noinspection ConstantConditions
          Preconditions.checkNotNull(b);
          Preconditions.checkPositionIndexes(off, off + len, b.length);
        }

        @Override
        public String toString() {
          return "ByteStreams.nullOutputStream()";
        }
      };

}
