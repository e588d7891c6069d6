package com.zennotor.vcc.android.view.imageview;

import android.net.Uri;

/**
 * Where a {@link SubsamplingScaleImageView} reads its image from: a file path or a URI.
 */
public final class ImageSource {

    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    /**
     * A plain path (no scheme) is taken as a file.
     */
    public static ImageSource uri(String uri) {
        Uri parsed = Uri.parse(uri);
        return new ImageSource(parsed.getScheme() == null ? Uri.fromFile(new java.io.File(uri)) : parsed);
    }

    Uri getUri() {
        return uri;
    }
}
