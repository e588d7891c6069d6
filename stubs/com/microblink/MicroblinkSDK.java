// Stand-in for the Microblink SDK's licence entry point (native SDK, served by no registry). The licence
// check stays in force: this stand-in accepts no key, so every key is refused.
package com.microblink;

import android.content.Context;

import com.microblink.recognition.InvalidLicenceKeyException;

public final class MicroblinkSDK {
    private MicroblinkSDK() {
    }

    public static void setLicenseKey(String licenseKey, Context context) throws InvalidLicenceKeyException {
        throw new InvalidLicenceKeyException("licence key refused");
    }
}
