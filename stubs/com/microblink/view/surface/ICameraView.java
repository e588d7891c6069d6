// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.view.surface;
public class ICameraView {
    public void setPreviewSize(int a0, int a1) {
    }
}
