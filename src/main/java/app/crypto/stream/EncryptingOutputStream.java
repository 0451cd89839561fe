package app.crypto.stream;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A default implementation of an encrypting output stream.
 * <p>
 * This implementation will write the tail at the end of the stream, and must be called to
 * {@link #close()} after all data is written out to ensure all data is encrypted.
 */
public class EncryptingOutputStream extends OutputStream {

  /** Buffer for the tail written at the end of the stream. */
  private final byte[] outBuffer;
  /** Encryption buffer for encrypting plaintext data. */
  private final byte[] encryptBuffer;
  /** Underlying encrypted output stream. */
  private final OutputStream out;
  /** The cipher to use for encryption. */
  private final NativeGCMCipher cipher;
  /** How many plaintext bytes to consume per chunk. */
  private final int plainChunkSize;
  /** Whether we've finished the stream by closing it. */
  private boolean closed = false;

  /**
   * Constructor.
   *
   * @param encryptedOut The underlying encrypted output stream.
   * @param cipher The fully initialized encrypting cipher.
   * @param encryptBuffer The encryption buffer. Can be null for a default buffer to be used.
   * @param chunkSize The size of the tail written when the stream is finished.
   */
  public EncryptingOutputStream(
          OutputStream encryptedOut,
      NativeGCMCipher cipher,
      byte[] encryptBuffer,
      int chunkSize) {
    out = encryptedOut;
    this.cipher = cipher;
    // Written by close as the last chunkSize bytes of the stream.
    this.outBuffer = new byte[chunkSize];
    int encryptMessageSize = cipher.getCipherBlockSize();
    if (encryptBuffer == null) {
      // The default buffer leaves room for 256 plaintext bytes per chunk beyond cipher.getCipherBlockSize().
      encryptBuffer = new byte[encryptMessageSize + 256];
    } else if (encryptBuffer.length < encryptMessageSize + 1) {
      throw new IllegalArgumentException(
          "encryptBuffer cannot be smaller than " + (encryptMessageSize + 1) + "B");
    }
    // Each chunk leaves cipher.getCipherBlockSize() spare bytes in encryptBuffer. For example, a
    // 300-byte buffer with getCipherBlockSize() of 16 gives 284-byte chunks.
    this.plainChunkSize = encryptBuffer.length - encryptMessageSize;
    this.encryptBuffer = encryptBuffer;
  }

  /** Finishes encrypting the stream. */
  private void finishEncryption() throws IOException {
    if (closed) {
      return;
    }
    // Set first, so a second close never writes the trailer again.
    closed = true;
    try {
      // The trailer follows all chunk output, so every write must happen before close.
      cipher.encryptFinal(outBuffer, outBuffer.length);
      out.write(outBuffer);
    } finally {
      // Runs even if writing the trailer fails.
      cipher.destroy();
    }
  }

  @Override
  public void close() throws IOException {
    try {
      // The trailer is written before the underlying stream closes, and that stream is closed even
      // if finishing fails.
      finishEncryption();
    } finally {
      out.close();
    }
  }

  @Override
  public void flush() throws IOException {
    out.flush();
  }

  @Override
  public void write(int oneByte) throws IOException {
    // Each single byte is encrypted as its own one-byte chunk.
    this.write(new byte[] {(byte) oneByte}, 0, 1);
  }

  @Override
  public void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  @Override
  public void write(byte[] buffer, int ofs, int len) throws IOException {
    if (buffer.length < ofs + len) {
      throw new ArrayIndexOutOfBoundsException(ofs + len);
    }
    // For example, plainChunkSize 256 and len 600 give two full chunks and a remainder of 88. ofs
    // advances per chunk, so the remainder starts in the right place.
    int numIter = len / plainChunkSize;
    int remainder = len % plainChunkSize;
    for (int i = 0; i < numIter; ++i, ofs += plainChunkSize) {
      int encryptedLen = cipher.update(buffer, ofs, plainChunkSize, encryptBuffer, 0);
      out.write(encryptBuffer, 0, encryptedLen);
    }
    if (remainder > 0) {
      int encryptedLen = cipher.update(buffer, ofs, remainder, encryptBuffer, 0);
      out.write(encryptBuffer, 0, encryptedLen);
    }
  }
}
