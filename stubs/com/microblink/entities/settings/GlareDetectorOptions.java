// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.settings;

public interface GlareDetectorOptions {
    boolean shouldDetectGlare();

    void setDetectGlare(boolean detectGlare);
}
