/*
 * Summarizes camera, microphone and mobile Wi-Fi. For each there is a nullable Boolean for whether
 * it is active and a primitive boolean for whether its state changed. The two sets are
 * independent, so a change flag can be true while the matching active value is null.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ConfigurationSummaryDto {

    /**
     * Primitive, so a fresh object reports false, meaning no change, for all three.
     */
    public boolean ChangedCameraState;
    public boolean ChangedMicrophoneState;
    public boolean ChangedMobileWiFiState;
    /**
     * Boxed Boolean, so null can mean not reported. A test like if (getIsCameraActive()) unboxes
     * it and throws NullPointerException when it is null.
     */
    public Boolean IsCameraActive;
    public Boolean IsMicrophoneActive;
    public Boolean IsMobileWiFiActive;

    public boolean getChangedCameraState() { return ChangedCameraState; }

    public boolean getChangedMicrophoneState() { return ChangedMicrophoneState; }

    public boolean getChangedMobileWiFiState() { return ChangedMobileWiFiState; }

    public Boolean getIsCameraActive() { return IsCameraActive; }

    public Boolean getIsMicrophoneActive() { return IsMicrophoneActive; }

    public Boolean getIsMobileWiFiActive() { return IsMobileWiFiActive; }

    public void setChangedCameraState(boolean value) { this.ChangedCameraState = value; }

    public void setChangedMicrophoneState(boolean value) { this.ChangedMicrophoneState = value; }

    public void setChangedMobileWiFiState(boolean value) { this.ChangedMobileWiFiState = value; }

    public void setIsCameraActive(Boolean value) { this.IsCameraActive = value; }

    public void setIsMicrophoneActive(Boolean value) { this.IsMicrophoneActive = value; }

    public void setIsMobileWiFiActive(Boolean value) { this.IsMobileWiFiActive = value; }

    @Override
    public String toString() {
        // The three active values come first, then the change flags; ChangedMobileWiFiState ends
        // the text through finishWithBoolean.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.create(StringDecoder.decode(15448))
                .append(IsCameraActive).append(StringDecoder.decode(15449)).append(IsMicrophoneActive)
                .append(StringDecoder.decode(15450)).append(IsMobileWiFiActive).append(StringDecoder.decode(15451))
                .append(ChangedCameraState).append(StringDecoder.decode(15452)).append(ChangedMicrophoneState)
                .append(StringDecoder.decode(15453)), ChangedMobileWiFiState, StringDecoder.decode(15454));
    }
}
