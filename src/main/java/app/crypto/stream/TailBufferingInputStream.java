package app.crypto.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream utility that allows reading from an underlying input stream while always
 * buffering the final N bytes of the stream.
 * <p>
 * The {@link #getTail()} is guaranteed to always return the possibly unread final N bytes of the
 * stream and not the current read location data.
 */
public class TailBufferingInputStream extends FilterInputStream {
  /**
   * Holds the last bytes seen so far; its first bufferedCount bytes are valid and are never handed
   * out by read.
   */
  private final byte[] tailBuffer;
  private final int tailSize;
  private int bufferedCount;
  private boolean eof;

  /**
   * Constructor.
   *
   * @param inputStream The input stream to read from.
   * @param tailLength The last N bytes to hold out from this being read out.
   */
  protected TailBufferingInputStream(InputStream inputStream, int tailLength) {
    super(inputStream);
    this.tailBuffer = new byte[tailLength];
    this.tailSize = tailLength;
  }

  /**
   * Shifts the tail buffer with a fresh set of tail bytes, filling the given buffer with
   * non-tail data.
   *
   * @param buffer The buffer to update with un-tail like data.
   * @param totalLen The total amount of data that has been read into the buffer.
   * @param localBuffered The amount of data that has been buffered locally into the tail.
   * @param ofs The offset of the input buffer.
   * @return The amount of data actually read into the input buffer (totalLen - buffered data).
   */
  private int shiftTail(byte[] buffer, int totalLen, int localBuffered, int ofs) {
    // Moves the newest buffer bytes into the tail until it holds tailSize bytes again. For
    // example, with tailSize 16, 100 bytes in buffer and 10 fresh tail bytes, 6 move over, the
    // tail is full and 94 is returned.
    int numNewTailBytes = tailSize - localBuffered;
    int fillIdx = ofs + Math.max(0, totalLen - numNewTailBytes);
    int numTailCopy = Math.min(numNewTailBytes, totalLen);
    if (numTailCopy > 0) {
      if (localBuffered > 0) {
        // Existing tail bytes move right to make room, keeping the tail in stream order.
        System.arraycopy(tailBuffer, 0, tailBuffer, numTailCopy, localBuffered);
      }
      System.arraycopy(buffer, fillIdx, tailBuffer, 0, numTailCopy);
    }
    bufferedCount = numTailCopy + localBuffered;
    return fillIdx - ofs;
  }

  /** Reads into the given input buffer with a given offset and length and impacts the tail. */
  private int readIntoBuffer(byte[] buffer, int ofs, int len) throws IOException {
    int newlyRead;
    if (len >= bufferedCount) {
      // Leaves room at the front for the held tail bytes, which come before the new data in stream
      // order.
      int read = in.read(buffer, ofs + bufferedCount, len - bufferedCount);
      // At end of stream the held tail stays untouched for getTail.
      if (read == -1) {
        eof = true;
        return -1;
      }
      if (bufferedCount > 0) {
        System.arraycopy(tailBuffer, 0, buffer, ofs, bufferedCount);
      }
      newlyRead = bufferedCount + read;
      // Refills the tail after its previous contents were copied out to buffer.
      int inNewTail = in.read(tailBuffer, 0, tailSize);
      if (inNewTail == -1) {
        // The input stream doesn't have enough bytes for a tail.
        eof = true;
        inNewTail = 0;
      }
      newlyRead = shiftTail(buffer, newlyRead, inNewTail, ofs);
    } else {
      int bufferedIdx = bufferedCount - len;
      System.arraycopy(tailBuffer, 0, buffer, ofs, len);
      // Only held tail bytes are handed out here; the rest move to the front before refilling.
      System.arraycopy(tailBuffer, len, tailBuffer, 0, bufferedIdx);
      int inNewTail = in.read(tailBuffer, bufferedIdx, tailSize - bufferedIdx);
      if (inNewTail == -1) {
        // Shift buffered bytes back and return no data, the input stream doesn't have enough
        // bytes for a tail.
        System.arraycopy(tailBuffer, 0, tailBuffer, len, bufferedIdx);
        System.arraycopy(buffer, ofs, tailBuffer, 0, len);
        eof = true;
        return -1;
      }
      newlyRead = shiftTail(buffer, len, bufferedIdx + inNewTail, ofs);
    }
    return newlyRead;
  }

  /**
   * Gets the unread tail data in this stream, regardless of the current position.
   * @throws IOException If there is not enough data to fill up the tail.
   */
  public byte[] getTail() throws IOException {
    if (bufferedCount != tailSize) {
      throw new IOException("Not enough tail data");
    }
    // Returns the internal array itself, not a copy.
    return tailBuffer;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read() throws IOException {
    byte[] buf = new byte[1];
    int numRead = read(buf, 0, 1);
    // A pass can return 0 when every byte read went into the tail, so it retries until a byte or
    // -1 arrives.
    while (numRead == 0) {
      numRead = read(buf, 0, 1);
    }
    if (numRead == -1) {
      return -1;
    }
    return buf[0] & 0xFF;
  }

  @Override
  public int read(byte[] buffer, int ofs, int len) throws IOException {
    if (eof) {
      return -1;
    }
    if (len == 0) {
      return 0;
    }
    int readLen = 0;
    // Repeats passes that returned 0 because all fresh bytes were held back in the tail.
    while (readLen == 0) {
      readLen = readIntoBuffer(buffer, ofs, len);
    }
    return readLen;
  }
}
