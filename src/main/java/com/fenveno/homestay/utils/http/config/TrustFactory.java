/*
 * Finds the X509 trust manager built from the system's default CA store, and fails hard when there
 * is none.
 */
package com.fenveno.homestay.utils.http.config;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's default trust manager, so server certificates are checked against the system CAs.
 */
public class TrustFactory {

    public static X509TrustManager get() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted CAs.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                // The first X509 manager in the list is returned and any others are skipped.
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Errors in setting up the factory are rethrown unchecked, so callers need not catch
            // them.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509 manager at all.
        throw new IllegalStateException("No X509TrustManager");
    }
}
