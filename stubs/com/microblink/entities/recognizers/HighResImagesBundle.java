// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.entities.recognizers;

import com.microblink.image.highres.HighResImageWrapper;

/** The full-resolution frames taken during one scan (one a side); nothing reads them, so none is kept. */
public class HighResImagesBundle {
    public void addImage(HighResImageWrapper image) {
    }

    public void clearImages() {
    }

    public void saveState() {
    }

    public void clearSavedState() {
    }
}
