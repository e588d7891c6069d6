/*
 * An immutable pair of ad image bytes and their ad type; the getter returns the same array object
 * it was given, so its contents can still be changed through that reference.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ImageAdType;

public class StaticAdData {
    final public byte[] image;
    final public ImageAdType staticImageAdType;

    public StaticAdData(byte[] image, ImageAdType staticImageAdType) {
        this.image = image;
        this.staticImageAdType = staticImageAdType;
    }

    public byte[] getImageBuffer() {
        return image;
    }

    public ImageAdType getStaticImageAdType() {
        return staticImageAdType;
    }
}
