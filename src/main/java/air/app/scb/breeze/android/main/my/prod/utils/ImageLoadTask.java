/*
 * Fetches a bitmap for a URL off the UI thread, stores it in the shared static
 * NotificationDialog.loadedBitmap, then hands an ImageUpdateTask to the activity's UI thread to
 * show it. A URL ending in one of two decoded suffixes is read with MediaMetadataRetriever and a
 * single frame is taken. Any other URL is decoded straight from its stream. Null, empty or failing
 * URLs leave the bitmap null, which the update step treats as having no image.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URL;
import java.util.HashMap;

import ObfuscatedStrings.StringDecoder;

public class ImageLoadTask implements Runnable {
    public final String imageUrl;
    public final Activity activity;
    public final ImageView imageView;
    public final TextView textView;
    public final String fallbackText;

    public ImageLoadTask(String imageUrl, Activity activity, ImageView imageView, TextView textView, String fallbackText) {
      this.imageUrl = imageUrl;
      this.activity = activity;
      this.imageView = imageView;
      this.textView = textView;
      this.fallbackText = fallbackText;
    }

    @Override
    public void run() {
        if (this.imageUrl != null && !this.imageUrl.isEmpty()) {
            try {
              // Video URLs are shown by a frame taken from the video.
              if (imageUrl.toLowerCase().endsWith(StringDecoder.decode(39284)) || imageUrl.toLowerCase().endsWith(StringDecoder.decode(39285))) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this.imageUrl, new HashMap<String, String>());
                // getFrameAtTime takes microseconds, so 1 asks for the frame nearest the very
                // start; it can return null, and the update step handles that the same way as a
                // failed load.
                NotificationDialog.loadedBitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
                retriever.release();
              } else {
                NotificationDialog.loadedBitmap = BitmapFactory.decodeStream((new URL(this.imageUrl)).openStream());
              }
            } catch (Exception e) {
              NotificationDialog.loadedBitmap = null;
            }
        } else {
            NotificationDialog.loadedBitmap = null;
        }

        // View changes must happen on the UI thread, so the update is queued through
        // runOnUiThread, and only after loadedBitmap has been written, since that is where the
        // update reads the result.
        ImageUpdateTask imageUpdateTask = new ImageUpdateTask(this);
        this.activity.runOnUiThread(imageUpdateTask);
    }
  }
