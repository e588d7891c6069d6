// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.recognition;

/** A right that a licence key grants. */
public enum Right {
    ALLOW_REMOVE_PRODUCTION_OVERLAY
}
