package com.zennotor.vcc.android.view;

import com.zennotor.vcc.android.IDisclaimerExtension;

/**
 * Extension that has no functionality by default
 */

public class DisclaimerExtension implements IDisclaimerExtension {

    @Override
    public boolean handleEnableDisclaimer() {
        // Always returns false, so nothing is handled here.
        return false;
    }
}
