/*
 * Pairs a server URL with the fingerprints allowed for it, for use by CertificateCheckTask; the
 * list reference is stored as given, so later changes the caller makes to it are visible.
 */
package com.welnozo.breeze.service.utils;

import java.util.List;

public class SSLCertificateInfo {
    public final String serverUrl;
    public final List<String> allowedFingerprints;

    public SSLCertificateInfo(String serverUrl, List<String> allowedFingerprints) {
        this.serverUrl = serverUrl;
        this.allowedFingerprints = allowedFingerprints;
    }

    public List<String> getAllowedFingerprints() {
        return allowedFingerprints;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
