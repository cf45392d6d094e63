/*
 * Implements zzd; the constructor accepts a byte array but stores nothing.
 */
package app.collect;

import com.google.android.gms.internal.common.zzd;

public final class ByteArrayWrapper implements zzd {
  public ByteArrayWrapper(byte[] bytes) {
  }
}
