package app.crypto.stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A ByteArrayOutputStream that hands out its internal buffer when it has been filled exactly.
 */
public class ExactByteArrayOutputStream extends ByteArrayOutputStream {

  public ExactByteArrayOutputStream(int size) {
    super(size);
  }

  /**
   * Returns an exact byte array representing the contents of this output stream.
   */
  public byte[] toExactByteArray() throws IOException {
    // Returns the internal array without copying, so it succeeds only when the bytes written equal
    // its length. For example, size 32 with 20 bytes written throws.
    if (buf.length != count) {
      throw new IOException("Size supplied is too small");
    }
    return buf;
  }
}
