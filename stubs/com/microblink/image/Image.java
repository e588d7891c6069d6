// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. An image handed out by the engine, held here as a Bitmap.
package com.microblink.image;

import android.graphics.Bitmap;

import com.microblink.hardware.orientation.Orientation;

public class Image {
    private final Bitmap bitmap;
    private final Orientation orientation;

    public Image(Bitmap bitmap, Orientation orientation) {
        this.bitmap = bitmap;
        this.orientation = orientation;
    }

    public Bitmap convertToBitmap() {
        return bitmap;
    }

    public Orientation getImageOrientation() {
        return orientation;
    }

    // The frame's memory is the Bitmap's, which the garbage collector frees; a Bitmap handed out
    // by convertToBitmap may still be in use, so nothing is recycled here.
    public void dispose() {
    }

    public Image clone() {
        return new Image(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false), orientation);
    }
}
