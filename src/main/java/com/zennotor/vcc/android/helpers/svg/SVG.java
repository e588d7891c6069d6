package com.zennotor.vcc.android.helpers.svg;

import android.graphics.Picture;

/**
 * A parsed SVG document, recorded as a Picture of the document's size.
 */
public class SVG {

    private final Picture picture;

    SVG(Picture picture) {
        this.picture = picture;
    }

    public Picture getPicture() {
        return picture;
    }
}
