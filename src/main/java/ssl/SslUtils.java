/*
 * Creates an SSL socket factory together with the X509 trust manager it uses, from an optional
 * client BKS keystore and optional trusted certificate streams. All three public factory methods
 * go through buildSslResult. It loads key managers, loads trust managers, picks one
 * X509TrustManager and initialises a TLS context with them. When no certificates are given, the
 * platform's default trust store is used. The class also exposes a default trust manager, built
 * once when the class loads, and a hostname verifier that delegates to HttpsURLConnection's
 * default.
 */
package ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * buildSslResult sets both fields together, so trustManager is the one the socket factory's
     * context was initialised with.
     */
    public static class SslResult {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 创建一个使用系统默认证书校验的Ssl结果对象
     */
    public static SslResult createDefault() {
        return buildSslResult(null, null, null);
    }

    /**
     * 使用客户端证书创建Ssl结果对象
     */
    public static SslResult createWithClientCert(InputStream clientBks, String pwd, InputStream... trustCerts) {
        // If clientBks or pwd is null, no client key is loaded; if trustCerts is empty, server
        // trust falls back to the platform default.
        return buildSslResult(null, clientBks, pwd, trustCerts);
    }

    /**
     * 使用服务器证书创建Ssl结果对象
     */
    public static SslResult createWithCertificates(InputStream... trustCerts) {
        return buildSslResult(null, null, null, trustCerts);
    }

    /**
     * Returns null when either argument is null, and the context is then built without explicit
     * key managers. A loading failure is rethrown unchecked.
     */
    private static KeyManager[] loadKeyManagers(InputStream inputStream, String pwd) {
        if (inputStream == null || pwd == null) {
            return null;
        }

        try {
            // 初始化KeyStore
            KeyStore keyStore = KeyStore.getInstance("BKS");
            // The same password unlocks the keystore here and its private keys in the init call
            // below.
            keyStore.load(inputStream, pwd.toCharArray());

            // 初始化KeyManagerFactory
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, pwd.toCharArray());

            // 生成Manager
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * An explicit x509 wins; otherwise the first X509TrustManager from trustCerts is used;
     * otherwise the platform default. If the certificates cannot be loaded, loadTrustManagers
     * throws an unchecked exception.
     */
    private static SslResult buildSslResult(X509TrustManager x509, InputStream clientBks, String clientPwd, InputStream... trustCerts) {
        SslResult sslResult = new SslResult();

        try {
            // 加载客户端证书
            KeyManager[] keyManagers = loadKeyManagers(clientBks, clientPwd);

            // 加载服务器受信任证书
            TrustManager[] trustManagers = loadTrustManagers(trustCerts);

            //创建TrustManager
            if (x509 == null) {
                // trustManagers is non-null only when at least one certificate stream was passed
                // in.
                if (trustManagers != null) {
                    x509 = findX509TrustManager(trustManagers);
                } else {
                    // 未提供证书时使用系统默认的TrustManager
                    TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // Initialising with a null KeyStore loads the platform's default trusted
                    // certificates.
                    defaultFactory.init((KeyStore) null);
                    x509 = findX509TrustManager(defaultFactory.getTrustManagers());
                }
            }

            // 初始化SSLContext
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom leave the choice to the installed
            // providers' defaults.
            sslContext.init(keyManagers, new TrustManager[]{x509}, null);

            sslResult.socketFactory = sslContext.getSocketFactory();
            sslResult.trustManager = x509;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions are turned into AssertionError rather than declared by the
            // method.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }

        return sslResult;
    }

    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    private static TrustManager[] loadTrustManagers(InputStream... trustCerts) {
        // Null or empty input means no custom trust, and buildSslResult then uses the platform
        // default.
        if (trustCerts == null || trustCerts.length <= 0) {
            return null;
        }

        try {
            // 初始化证书工厂
            CertificateFactory certificateFactory;
            certificateFactory = CertificateFactory.getInstance("X.509");

            // 初始化KeyStore，并导入受信任证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore to hold the supplied certificates.
            keyStore.load(null);

            int index = 0;
            for (InputStream trustCert : trustCerts) {
                // Aliases follow argument order, so three streams are stored as "0", "1" and "2".
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(trustCert));
                try {
                    if (trustCert != null) {
                        // Each stream is closed right after parsing; the finally block below
                        // closes every stream again on all paths, including a failure partway
                        // through the loop.
                        trustCert.close();
                    }
                } catch (IOException e) {
                    // Close failures are ignored.
                    e.getMessage();
                }
            }

            // 初始化TrustManagerFactory
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            // 生成Manager
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        } finally {
            for (InputStream trustCert : trustCerts) {
                try {
                    if (trustCert != null) {
                        trustCert.close();
                    }
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Built once at class initialisation through the same path as createDefault.
     */
    public static X509TrustManager defaultTrustManager = createDefault().trustManager;

    public static HostnameVerifier defaultHostnameVerifier = new HostnameVerifier() {
        public boolean verify(final String hostname, final SSLSession session) {
            // The default verifier is fetched on every call, so it follows whatever default is in
            // effect at verification time.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
}
