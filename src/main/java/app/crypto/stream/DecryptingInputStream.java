package app.crypto.stream;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.InputStream;

/**
 * A decrypting input stream that decrypts data from an underlying input stream.
 * <p>
 * The stream holds back a fixed-size tail of the ciphertext via a light read-ahead and hands it
 * to the cipher when decryption is finished.
 * <p>
 * This stream will finalize the data when the end of the stream is reached, and all additional
 * read calls return -1 as defined by the contract of an {@link InputStream}.
 */
public class DecryptingInputStream extends InputStream {

  /** Buffer used to skip a number of bytes. */
  private byte[] skipBuffer;
  /** The decrypting cipher. */
  private final NativeGCMCipher cipher;
  /** The tail buffering input stream. */
  private final TailBufferingInputStream tailReader;
  /** Whether we've finished decryption. */
  private boolean finished = false;

  /**
   * The last tailSize bytes of in are never returned as data; they are held back and passed to the
   * cipher when the stream ends.
   */
  public DecryptingInputStream(InputStream in, NativeGCMCipher cipher, int tailSize) {
    this.tailReader = new TailBufferingInputStream(in, tailSize);
    this.cipher = cipher;
  }

  /** Finishes decryption with the buffered tail. */
  private void finishDecryption() throws IOException {
    if (finished) {
      // If we've already finished, do nothing.
      return;
    }
    // Set before the cipher calls, so a failure is not retried on a later read or close.
    finished = true;
    try {
      // Throws IOException when the stream was shorter than tailSize.
      byte[] tail = tailReader.getTail();
      cipher.decryptFinal(tail, tail.length);
    } finally {
      // Runs even when the tail is missing or the call before it throws.
      cipher.destroy();
    }
  }

  @Override
  public int available() throws IOException {
    return tailReader.available();
  }

  @Override
  public void close() throws IOException {
    try {
      finishDecryption();
    } finally {
      tailReader.close();
    }
  }

  @Override
  public void mark(int readlimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read() throws IOException {
    // Single-byte reads are not supported; use the array variants.
    throw new UnsupportedOperationException();
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public int read(byte[] buffer, int ofs, int l) throws IOException {
    if (buffer.length < ofs + l) {
      throw new ArrayIndexOutOfBoundsException(ofs + l);
    }
    int read = tailReader.read(buffer, ofs, l);
    if (read == -1) {
      finishDecryption();
      return -1;
    }
    // Works in place, so the output overwrites the bytes just read at ofs.
    return cipher.update(buffer, ofs, read, buffer, ofs);
  }

  @Override
  public synchronized void reset() throws IOException {
    throw new UnsupportedOperationException();
  }

  @Override
  public long skip(long n) throws IOException {
    if (skipBuffer == null) {
      skipBuffer = new byte[256];
    }

    long left = n;
    long skipped = 0;

    while (left > 0) {
      // Skipped bytes still pass through the cipher, at most 256 at a time.
      int numToSkip = (int) Math.min(left, skipBuffer.length);
      int nread = read(skipBuffer, 0, numToSkip);

      if (nread < 0) {
        break;
      }

      left -= nread;
      skipped += nread;
    }

    if (skipped == 0) {
      return -1;
    }

    return skipped;
  }
}
