package com.zennotor.vcc.android;

/**
 * Disclaimer view and fragment extension.
 */
public interface IDisclaimerExtension {

    /**
     * Enable or disable button if agreement was checked and decline button should be enabled.
     *
     * @return true to use extension
     */
    boolean handleEnableDisclaimer();
}
