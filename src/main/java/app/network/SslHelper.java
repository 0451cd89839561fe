/*
 * Supplies the platform default HTTPS hostname verifier and builds an SSLSocketFactory whose trust
 * decisions come from the default trust store.
 */
package app.network;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslHelper {
    private static final short[] shortData = {1121, 1121, 1150};

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            // The protocol name is decoded from shortData by StringDecoder; any failure here is
            // rethrown as a RuntimeException.
            SSLContext instance = SSLContext.getInstance(StringDecoder.decodeChars(shortData, 0, 3, 1074));
            instance.init(null, createTrustManagers(), new SecureRandom());
            return instance.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Trust managers backed by the platform's default trust store.
    private static TrustManager[] createTrustManagers() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trust anchors.
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }
}
