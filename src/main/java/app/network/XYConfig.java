package app.network;

/**
 * Server address used by the splash request; the same base as AppConstants.baseUrl.
 */
public class XYConfig {
    public static String baseUrl = AppConstants.baseUrl;
}
