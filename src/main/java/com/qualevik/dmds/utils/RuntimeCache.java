/*
 * Keeps one shared RuntimeCache holding a document Bitmap, so code that stores the image and code
 * that reads it later reach the same object through getInstance.
 */
package com.qualevik.dmds.utils;

import android.graphics.Bitmap;

public class RuntimeCache {
    public static RuntimeCache instance;
    public Bitmap documentImage;

    public static RuntimeCache getInstance() {
        if (instance == null) {
            instance = new RuntimeCache();
        }
        return instance;
    }

    public Bitmap getDocumentImage() {
        return documentImage;
    }

    public void setDocumentImage(Bitmap bitmap) {
        // Stores the reference as given, and passing null clears the cached image.
        documentImage = bitmap;
    }
}
