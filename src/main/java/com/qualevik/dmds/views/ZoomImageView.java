package com.qualevik.dmds.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The magnifier of the crop screen: shows the enlarged area around the corner being dragged.
 */
public class ZoomImageView extends ImageView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
