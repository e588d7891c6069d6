// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.view.recognition;

/** What the engine says of the object it is looking for in a frame. */
public enum DetectionStatus {
    FAIL,
    SUCCESS,
    CAMERA_TOO_HIGH,
    FALLBACK_SUCCESS,
    CAMERA_TOO_NEAR,
    CAMERA_AT_ANGLE,
    DOCUMENT_TOO_CLOSE_TO_EDGE,
    PARTIAL_OBJECT
}
