/*
 * Wraps the array of downloaded banner images; the array is null when the download response was
 * null.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ImageDownloadResponse;

public class BannerAdData {

    public final ImageDownloadResponse[] images;

    public BannerAdData(ImageDownloadResponse[] response) {
        this.images = response;
    }

    /**
     * Returns the same array reference held in images.
     */
    public ImageDownloadResponse[] getImageBuffer() {
        return images;
    }
}
