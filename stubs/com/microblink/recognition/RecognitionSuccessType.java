// Stand-in for the Microblink SDK (native SDK, served by no registry): how a recognition ended.
package com.microblink.recognition;

public enum RecognitionSuccessType {
    SUCCESSFUL,
    PARTIAL,
    UNSUCCESSFUL
}
