/*
 * Holds process-wide static TLS switches and one shared set of TLS objects. These are a hostname
 * verifier that returns true for every host, a trust manager whose checks only log, and an
 * SSLContext built from that trust manager. The getters and setters only log and then read or
 * write the static fields. Nothing here applies these objects to a connection, so callers decide
 * when to use them based on the flags.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.timber.log.Timber;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import vfhrx.u;

public class SecurityHelper {
    /**
     * Boxed Boolean fields, so setAllowTrustAllCerts and setSslPinning accept null.
     * getIsSslPinningEnabled unboxes and would throw on a null value.
     */
    public static Boolean allowTrustAllCerts = Boolean.valueOf(false);
    public static Boolean forceTls12 = Boolean.valueOf(false);
    public static Boolean sslPinningEnabled = Boolean.valueOf(false);
    public static HostnameVerifier allowTrustAllCertsHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            Timber.d(u.a(3513), hostname, session, true);
            return true;
        }
    };
    public static TrustManager[] allowTrustAllCertsTrustManager = new TrustManager[]{new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
            Timber.d(u.a(3492), new Object[0]);
            Timber.d(u.a(3493), chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
            Timber.d(u.a(3494), new Object[0]);
            Timber.d(u.a(3495), chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            Timber.d(u.a(3496), new Object[0]);
            return null;
        }
    }};
    /**
     * Built during class initialization, which runs in declaration order. This line must stay
     * below the trust manager array, or the getter would return null when the context is created.
     */
    public static SSLContext allowTrustAllCertsSslContext = createAllowTrustAllCertsSslContext();

    /**
     * On any failure the exception is logged and null is returned, so the shared context field may
     * be null.
     */
    public static SSLContext createAllowTrustAllCertsSslContext() {
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance(u.a(24784));
            sc.init(null, getAllowTrustAllCertsTrustManager(), new SecureRandom());
        } catch (Exception e) {
            Timber.w(e, u.a(24785), new Object[0]);
        }
        return sc;
    }

    public static Boolean getAllowTrustAllCerts() {
        Timber.d(u.a(24786), allowTrustAllCerts);
        return allowTrustAllCerts;
    }

    public static void setAllowTrustAllCerts(Boolean allowTrustAllCerts) {
        Timber.d(u.a(24789), SecurityHelper.allowTrustAllCerts, allowTrustAllCerts);
        SecurityHelper.allowTrustAllCerts = allowTrustAllCerts;
    }

    public static HostnameVerifier getAllowTrustAllCertsHostnameVerifier() {
        return allowTrustAllCertsHostnameVerifier;
    }

    public static TrustManager[] getAllowTrustAllCertsTrustManager() {
        return allowTrustAllCertsTrustManager;
    }

    public static SSLContext getAllowTrustAllCertsSllContext() {
        return allowTrustAllCertsSslContext;
    }

    public static boolean getForceTls12() {
        Timber.d(u.a(24787), forceTls12);
        return forceTls12;
    }

    public static void setForceTls12(boolean forceTls12) {
        Timber.d(u.a(24790), SecurityHelper.forceTls12, Boolean.valueOf(forceTls12));
        // The primitive is autoboxed into the Boolean field, so this setter can never store null.
        SecurityHelper.forceTls12 = forceTls12;
    }

    public static boolean getIsSslPinningEnabled() {
        Timber.d(u.a(24788), sslPinningEnabled);
        return sslPinningEnabled.booleanValue();
    }

    public static void setSslPinning(Boolean sslPinning) {
        Timber.d(u.a(24791), sslPinningEnabled, allowTrustAllCerts);
        sslPinningEnabled = sslPinning;
    }
}
