// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.entities.recognizers.blinkcard;

/** How far the engine got with the last frame of a card. */
public enum BlinkCardProcessingStatus {
    Success,
    DetectionFailed,
    ImagePreprocessingFailed,
    StabilityTestFailed,
    ScanningWrongSide,
    FieldIdentificationFailed,
    ImageReturnFailed,
    UnsupportedCard
}
