// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.ocrengine.legacy;
public class BlinkOCREngineOptions {
    public void setDetectFlippedTextEnabled(boolean a0) {
    }
    public void setColorDropoutEnabled(boolean a0) {
    }
    public void setMinimumLineHeight(int a0) {
    }
}
