// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.entities.recognizers;

import com.microblink.image.highres.HighResImageWrapper;

import java.util.ArrayList;
import java.util.List;

/** The full-resolution frames taken during one scan (one a side). */
public class HighResImagesBundle {
    private final List<HighResImageWrapper> images = new ArrayList<>();
    private List<HighResImageWrapper> savedImages;

    public void addImage(HighResImageWrapper image) {
        images.add(image);
    }

    public List<HighResImageWrapper> getImages() {
        return images;
    }

    public void clearImages() {
        images.clear();
    }

    public void saveState() {
        savedImages = new ArrayList<>(images);
    }

    public void clearSavedState() {
        savedImages = null;
    }
}
