// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.recognizers.blinkid.generic;

/** The object the engine calls back; it forwards to the app's callback, which may be replaced later. */
public final class NativeBarcodeScanningStartedCallbackCallback {
    public BarcodeScanningStartedCallback callback;

    public NativeBarcodeScanningStartedCallbackCallback(BarcodeScanningStartedCallback callback) {
        this.callback = callback;
    }
}
