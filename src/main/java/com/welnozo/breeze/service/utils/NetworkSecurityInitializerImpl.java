/*
 * Fills NetworkSecurityChecker's pin map. Loading the class adds four fixed fingerprints for one
 * domain. initializeOrUpdate downloads a JSON document from securityConfigUrl, parses each listed
 * certificate and pins it for every listed identifier. The download is checked by the non-logging
 * verifier, so its host must match its pins if it has any, and otherwise passes default hostname
 * checks. The initialized flag means only the first call does the work, whether that attempt
 * succeeds or fails.
 */
package com.welnozo.breeze.service.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import ObfuscatedStrings.StringDecoder;

public class NetworkSecurityInitializerImpl extends NetworkSecurityInitializer  {
    /**
     * Set after the first attempt even when it fails, so later calls return at once; volatile
     * makes the write visible to other threads.
     */
    public static volatile boolean initialized = false;

    static {
        StringDecoder.register(NetworkSecurityInitializerImpl.class, 853);
        // initial value if e.g. config fetch failed
        final String domain = StringDecoder.decode(40860);
        // These built-in pins are never removed; remote entries are added alongside them.
        NetworkSecurityChecker.addDomainCertFingerprint(domain, StringDecoder.decode(40861));
        NetworkSecurityChecker.addDomainCertFingerprint(domain, StringDecoder.decode(40862));
        NetworkSecurityChecker.addDomainCertFingerprint(domain, StringDecoder.decode(40863));
        NetworkSecurityChecker.addDomainCertFingerprint(domain, StringDecoder.decode(40864));
    }

    @Override
    public synchronized void initializeOrUpdate() {
        if (initialized) {
            return;
        }

        try {
            URL url = new URL(NetworkSecurityInitializer.securityConfigUrl);
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setHostnameVerifier(NetworkSecurityChecker.getHostnameVerifierInit());
            urlConnection.connect();

            InputStream dataStream = urlConnection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int length;
            byte[] byteDataBuffer = new byte[1024];
            // Reads the whole body into memory in 1 KB chunks until end of stream; toString then
            // decodes the bytes with the platform default charset.
            while ((length = dataStream.read(byteDataBuffer)) != -1) {
                buffer.write(byteDataBuffer, 0, length);
            }

            String dataBuffer = buffer.toString();

            // Parse json
            Gson gson = new Gson();
            // A raw Map target makes Gson return JSON objects as maps and arrays as lists, which
            // is why the casts below follow the JSON shape; malformed input throws, and the outer
            // catch logs it.
            Map<String, Object> map = gson.fromJson(dataBuffer, Map.class);

            List<Map<String, Object>> items=(List<Map<String, Object>>)map.get(StringDecoder.decode(40865));
            // A document without the list marks the work as done and adds nothing.
            if(items==null) {
                initialized = true;
                return;
            }

            // Every certificate is pinned for every identifier in the same item, e.g. 2
            // identifiers and 3 certificates give 6 additions. A missing identifiers or
            // certificates list throws and skips the remaining items.
            for(Map<String, Object> item:items){
                List<String> identifiers = (List<String>)item.get(StringDecoder.decode(40866));
                List<String> certificates=(List<String>)item.get(StringDecoder.decode(40867));
                for(String domain: identifiers) {
                    for(String certificate:certificates){
                        // Each certificate is parsed separately, so one bad entry is logged and
                        // skipped while the others are still added.
                        try(ByteArrayInputStream pemData = new ByteArrayInputStream(certificate.getBytes())) {
                            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(40868));
                            Certificate caCert = cf.generateCertificate(pemData);
                            NetworkSecurityChecker.addDomainCertFingerprint(domain, (X509Certificate)caCert);
                        }
                        catch (Exception e){
                            Log.e(StringDecoder.decode(40869), StringDecoder.decode(40870), e);
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.e(StringDecoder.decode(40871), StringDecoder.decode(40872), e);
        }

        initialized = true;
    }
}
