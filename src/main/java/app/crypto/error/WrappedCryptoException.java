package app.crypto.error;

/**
 * Checked exception that wraps an underlying cause.
 */
public class WrappedCryptoException extends Exception {
  /**
   * The message becomes the cause's toString() when the cause is not null.
   */
  public WrappedCryptoException(Throwable e) {
    super(e);
  }
}
