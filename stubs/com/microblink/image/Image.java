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

    public Image clone() {
        return new Image(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false), orientation);
    }
}
