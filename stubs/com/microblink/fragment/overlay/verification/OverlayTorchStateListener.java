// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.verification;

public interface OverlayTorchStateListener {
    void onTorchStateInitialised(boolean isOn);

    void onTorchStateChanged(boolean isOn);
}
