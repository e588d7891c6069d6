/*
 * Holds a bitmap and an ImageView, and sets the bitmap on the view only when run. The fragment
 * argument is not stored.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class SetBitmapRunnable implements Runnable {
    public final Bitmap bitmap;
    public final ImageView imageView;

    public SetBitmapRunnable(SetupImageFragment setupImageFragment, ImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.imageView.setImageBitmap(this.bitmap);
    }
}
