package control;

/**
 * Result of one control action sent to the cast device (play, pause, stop...). Called on the main
 * thread.
 */
public interface CastCallback {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
