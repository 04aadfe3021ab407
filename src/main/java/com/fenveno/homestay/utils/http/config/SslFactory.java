/*
 * Builds a TLS socket factory whose certificate checks come from the given trust manager, with the
 * default key managers and random source.
 */
package com.fenveno.homestay.utils.http.config;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SslFactory {

    public static SSLSocketFactory get(X509TrustManager trustManager) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
        }
        // Returns null if the TLS context cannot be created or initialized.
        return sslSocketFactory;
    }
}
