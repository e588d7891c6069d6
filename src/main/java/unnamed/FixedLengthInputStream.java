/*
 * Exposes exactly length bytes of a wrapped stream, counting down remaining as bytes are consumed.
 * Reads return -1 at zero and throw EOFException if the wrapped stream ends sooner.
 * setFlagOnWrapped(true) is called when the last byte is consumed, or at once for a zero length.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class FixedLengthInputStream extends LimitedInputStream {

  public static final byte[] EMPTY_BYTES = new byte[0];

  public final int length;

  public int remaining;

  public FixedLengthInputStream(InputStream in, int length) {
    super(in, length);
    if (length < 0) {
      throw new IllegalArgumentException(vfhrx.u.a(15735));
    }
    this.length = length;
    this.remaining = length;
    if (length == 0) {
      setFlagOnWrapped(true);
    }
  }

  @Override public int getLimit() {
    return remaining;
  }

  /**
   * Reads what is left in one buffer; after earlier reads only the rest comes back. The helper's
   * return is taken as the count read, so with 10 expected and 7 delivered, remaining stays 3 and
   * EOFException is thrown.
   */
  public byte[] readBytes() throws IOException {
    int bytesLeft = remaining;
    if (bytesLeft == 0) {
      return EMPTY_BYTES;
    }
    byte[] value = new byte[bytesLeft];
    remaining -= com.cyvevex.digipass.sdk.utils.utilities.obfuscated.ed.a(wrapped, value);
    if (remaining != 0) {
      throw new EOFException(vfhrx.u.a(15736) + length +
          vfhrx.u.a(15737) + remaining);
    }
    setFlagOnWrapped(true);
    return value;
  }

  @Override public int read() throws IOException {
    if (remaining == 0) {
      return -1;
    }
    int result = wrapped.read();
    if (result < 0) {
      throw new EOFException(vfhrx.u.a(15738) + length +
          vfhrx.u.a(15739) + remaining);
    }
    --remaining;
    if (remaining == 0) {
      setFlagOnWrapped(true);
    }
    return result;
  }

  @Override public int read(byte[] buffer, int offset, int length) throws IOException {
    if (remaining == 0) {
      return -1;
    }
    // With 4 left, a 100-byte request asks the wrapped stream for only 4, so reading never passes
    // the boundary.
    int length2 = Math.min(length, remaining);
    int result = wrapped.read(buffer, offset, length2);
    if (result < 0) {
      throw new EOFException(vfhrx.u.a(15740) + this.length +
          vfhrx.u.a(15741) + remaining);
    }
    remaining -= result;
    if (remaining == 0) {
      setFlagOnWrapped(true);
    }
    return result;
  }
}
