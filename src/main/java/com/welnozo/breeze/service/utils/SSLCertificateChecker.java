/*
 * Checks a server's certificate against a list of allowed fingerprints on a background thread and
 * reports the outcome to a callback. check starts a CertificateCheckTask. The task's background
 * step connects over HTTPS, hashes the first server certificate and compares it, ignoring case,
 * with the list. A match is reported as secure and a mismatch as not secure, while an exception
 * cancels the task and is reported as failed. checkSCCOM runs the same check for one fixed URL and
 * four fixed fingerprints.
 */
package com.welnozo.breeze.service.utils;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import ObfuscatedStrings.StringDecoder;

public class SSLCertificateChecker {

    /**
     * Only one of these is called per task, on the main thread.
     */
    public interface SSLCertificateCheckerCallback {
        void onConnectionSecure();
        void onConnectionNotSecure();
        void onConnectionFailed();

    }

    public static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Connects with the platform's default trust checks, so an untrusted chain throws before any
     * hashing; only the connect timeout is set.
     */
    static public String getServerCertFingerprint(String serverUrl) throws IOException, NoSuchAlgorithmException, CertificateEncodingException {
        final URL url = new URL(serverUrl);
        HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
        urlConnection.setConnectTimeout(5000); // Setting the connection timeout to 5000 milliseconds(5 seconds)
        urlConnection.connect();
        // The first certificate is the server's leaf.
        Certificate cert = urlConnection.getServerCertificates()[0];
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(15415));
        digest.update(cert.getEncoded());

        // Disconnecting before finishing the digest works because the encoded bytes have already
        // been fed to it.
        urlConnection.disconnect();

        byte[] digestBytes = digest.digest();

        // Convert byte to hex
        int len = digestBytes.length;
        // Produces upper-case hex, two characters per digest byte.
        StringBuilder sb = new StringBuilder(len * 3 - 1);
        for (byte b : digestBytes) {
            sb.append(hexDigits[(b >> 4) & 0x0f]);
            sb.append(hexDigits[b & 0x0f]);
        }

        return sb.toString();
    }

    static public void check(SSLCertificateInfo sslCertInfo, SSLCertificateCheckerCallback onSecureCheckCallback){

        // AsyncTask is started from the main thread, and each new task instance can be executed
        // only once.
        new CertificateCheckTask(onSecureCheckCallback).execute(
                sslCertInfo
        );
    }

    static public void checkSCCOM(SSLCertificateCheckerCallback onSecureCheckCallback){
        // Anonymous ArrayList subclass whose instance initialiser adds the four entries.
        List<String> fingerprints = new ArrayList<String>(){
            {
                add(StringDecoder.decode(15416));
                add(StringDecoder.decode(15417));
                add(StringDecoder.decode(15418));
                add(StringDecoder.decode(15419));
            }
        };

        check(new SSLCertificateInfo(
                        StringDecoder.decode(15420),
                        fingerprints
                ),
                onSecureCheckCallback
        );

    }

    // Async certificate check
    public static class CertificateCheckTask extends AsyncTask<SSLCertificateInfo, SSLCertificateInfo, Boolean> {
        /**
         * Every outcome calls one of its methods, so it must be non-null.
         */
        public final SSLCertificateCheckerCallback callback;

        public CertificateCheckTask(SSLCertificateCheckerCallback callback) {
            this.callback = callback;
        }

        @Override
        public Boolean doInBackground(final SSLCertificateInfo... sslCertInfos) {
            try {
                // Only the first argument is used; an empty argument array throws and is reported
                // as a failed connection.
                SSLCertificateInfo sslCertInfo = sslCertInfos[0];
                String serverUrl = sslCertInfo.getServerUrl();
                List<String> fingerprints = sslCertInfo.getAllowedFingerprints();

                // Check fingerprint
                boolean fingerprintMatched = false;
                String certFp = getServerCertFingerprint(serverUrl);


                // Comparison ignores case, so entries may be in either case; an empty list never
                // matches and is reported as not secure.
                for (String fp : fingerprints) {
                    if (fp.equalsIgnoreCase(certFp)) {
                        fingerprintMatched = true;
                        break;
                    }
                }

                if (!fingerprintMatched)
                    return false;
            } catch (Exception e) {
                // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so an
                // exception is reported as a failed connection, not an insecure one.
                cancel(true);
                return false;
            }

            return true;
        }

        @Override
        public void onCancelled() {
            callback.onConnectionFailed();
        }

        public void onPostExecute(final Boolean verfied) {
            if (verfied) {
                callback.onConnectionSecure();
            } else {
                callback.onConnectionNotSecure();
            }
        }
    }
}
