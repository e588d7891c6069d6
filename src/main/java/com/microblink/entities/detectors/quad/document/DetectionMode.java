/*
 * Lists three orientation choices: landscape, portrait, or automatic.
 */
package com.microblink.entities.detectors.quad.document;

public enum DetectionMode {
    LANDSCAPE,
    PORTRAIT,
    AUTO
}
