package app.crypto.error;

/**
 * Checked exception without message or cause, thrown when crypto data cannot be provided.
 */
public class CryptoException extends Exception {
}
