/*
 * Carries an array of image download responses. toString renders the array through
 * Arrays.toString, which calls each element's own toString and prints null for a null array.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class BannerAdDownloadResponse {
    public ImageDownloadResponse[] Images;

    public ImageDownloadResponse[] getImages() { return Images; }
    public void setImages(ImageDownloadResponse[] value) { this.Images = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(37030));
        sb.append(Arrays.toString(Images));
        sb.append(StringDecoder.decode(37031));
        return sb.toString();
    }

}
