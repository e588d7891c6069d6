// Stand-in for the Daon SDK's licence check (vendor SDK, served by no registry). The check stays in
// force: this stand-in accepts no licence, so every licence is refused.
package com.qualevik.sdk.license;

import java.io.InputStream;

public final class DaonLicense {
    private DaonLicense() {
    }

    public static void verify(InputStream licence) throws LicenseException {
        throw new LicenseException("licence refused");
    }

    public static class LicenseException extends Exception {
        public LicenseException(String message) {
            super(message);
        }
    }
}
