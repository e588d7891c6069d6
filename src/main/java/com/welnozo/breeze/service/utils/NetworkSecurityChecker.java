/*
 * Keeps a map from each domain to a set of upper-case hex fingerprints of pinned certificates, and
 * decides whether a TLS peer is trusted. Entries arrive through addDomainCertFingerprint, either
 * as strings or as certificates hashed by getCertificateSHA256Fingerprint. isTrustedPeer compares
 * the leaf certificate's fingerprint with the domain's set, or uses the platform's default
 * hostname verifier when the domain has no entries. The two HostnameVerifier factories wrap
 * isTrustedPeer for HTTPS connections. Loading the class starts a thread that asks the
 * NetworkSecurityInitializer singleton to fill the map, so lookups can happen before any remote
 * entries are added.
 */
package com.welnozo.breeze.service.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import ObfuscatedStrings.StringDecoder;

public class NetworkSecurityChecker {
    /**
     * Optional listener: when a pinned domain's certificate does not match, isTrustedPeer calls
     * onConnectionNotSecure on it, and it is skipped when null.
     */
    public static SSLCertificateChecker.SSLCertificateCheckerCallback sslCertificateCheckerCallback;
    /**
     * Upper-case digits indexed by a 4-bit value, so the hex output matches the upper-cased
     * fingerprints stored by addDomainCertFingerprint.
     */
    public static char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Runs the initializer on the calling thread; exceptions from the reflective instance lookup
     * propagate to the caller, which here is the static block's thread.
     */
    public static void initSecurityConfig() throws Exception {
        NetworkSecurityInitializer.getInstance().initializeOrUpdate();
    }

    // Init with string format data.
    public static void addDomainCertFingerprint(String domain, String certFingerprint) {
        final String tag = StringDecoder.decode(49410);

        String logString = StringDecoder.decode(49408) + domain + StringDecoder.decode(49409) + certFingerprint;
        BreezeLog.w(tag, logString);

        // Creates the domain's set on first use, so repeated calls for one domain add fingerprints
        // rather than replace them, and duplicates collapse in the set.
        Set<String> certFpSet = domainFingerprints.get(domain);
        if (certFpSet == null) {
            certFpSet = new HashSet<String>();
            domainFingerprints.put(domain, certFpSet);
        }

        // Upper-casing makes matching insensitive to the case of hex input, e.g. "ab12" and "AB12"
        // are stored as one entry.
        certFpSet.add(certFingerprint.toUpperCase());
    }

    /**
     * A domain present as a key is checked strictly by fingerprint; a domain that is absent gets
     * default hostname verification instead.
     */
    public static final Map<String, Set<String>> domainFingerprints = new HashMap<String, Set<String>>();

    public static boolean isTrustedPeer(String domain, SSLSession sslSession) throws SSLPeerUnverifiedException, CertificateEncodingException, NoSuchAlgorithmException {
        if (domainFingerprints.containsKey(domain)) {
            boolean trusted = false;
            // Only the first peer certificate, the server's leaf, is compared; intermediate and
            // root certificates in the chain are never matched.
            Certificate cert = sslSession.getPeerCertificates()[0];
            String certFp = getCertificateSHA256Fingerprint((X509Certificate) cert).toUpperCase();

            // The set is non-null here because keys are only added together with a set; the match
            // is an exact string comparison.
            trusted = domainFingerprints.get(domain).contains(certFp);

            if (!trusted && sslCertificateCheckerCallback != null) {
                sslCertificateCheckerCallback.onConnectionNotSecure();
            }

            return trusted;
        }

        // No pinned cert fingerprints for the domain: fall back to standard hostname verification.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(domain, sslSession);
    }

    // cert.getEncoded(): use the DER encoding to hash
    public static String getCertificateSHA256Fingerprint(X509Certificate cert) throws NoSuchAlgorithmException, CertificateEncodingException {
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(49411));
        // Hashes the full DER encoding, so any change to the certificate, including a renewal with
        // the same key, changes the fingerprint.
        digest.update(cert.getEncoded());
        byte[] digestBytes = digest.digest();

        // Convert byte to hex
        int len = digestBytes.length;
        StringBuilder sb = new StringBuilder(len * 3 - 1);
        for (byte b : digestBytes) {
            // Masking after the shift removes sign extension: byte 0xA7 (-89) shifts to -6, and
            // masking gives index 10 ('A'); the low nibble gives 7, so the output is "A7".
            sb.append(hexDigits[(b >> 4) & 0x0f]);
            sb.append(hexDigits[b & 0x0f]);
        }

        // Two characters per digest byte, with no separators.
        return sb.toString();
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(final String hostname, final SSLSession sslSession) {
                // Any exception from isTrustedPeer, such as an unverified peer or a non-X.509
                // certificate, leaves isTrusted false, so the host is rejected; the decision is
                // then logged.
                boolean isTrusted = false;
                try {
                    isTrusted = isTrustedPeer(hostname, sslSession);
                } catch (Exception e) {
                }
                BreezeLog.w(StringDecoder.decode(20248), StringDecoder.decode(20246) + hostname + StringDecoder.decode(20247) + isTrusted);

                return isTrusted;
            }
        };
    }

    public static HostnameVerifier getHostnameVerifierInit() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(final String hostname, final SSLSession sslSession) {
                // Same decision as getHostnameVerifier, but without the log call; the initializer
                // uses it for its own config download.
                boolean isTrusted = false;
                try {
                    isTrusted = isTrustedPeer(hostname, sslSession);
                } catch (Exception e) {

                }

                return isTrusted;
            }
        };
    }

    // Accept cert object instead of fingerprint string
    public static void addDomainCertFingerprint(String domain, X509Certificate cert) throws NoSuchAlgorithmException, CertificateEncodingException {
        // Goes through the string overload, so certificates and fingerprint strings are
        // upper-cased and stored the same way.
        addDomainCertFingerprint(domain, getCertificateSHA256Fingerprint(cert));
    }

    static {
        // Initializes the security config on a background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs once per class load on a separate thread. A checked exception from the
                // reflective lookup ends up here, is logged, and is not rethrown.
                try {
                    initSecurityConfig();
                } catch (Exception e) {
                    // An exception caused by an SSLHandshakeException gets a different error
                    // message from all other failures.
                    if (e.getCause() instanceof SSLHandshakeException) {
                        BreezeLog.e(StringDecoder.decode(20534), StringDecoder.decode(20535) + e);
                    } else {
                        BreezeLog.e(StringDecoder.decode(20534), StringDecoder.decode(20536) + e);
                    }
                }
            }
        }, StringDecoder.decode(49407)).start();
    }
}
