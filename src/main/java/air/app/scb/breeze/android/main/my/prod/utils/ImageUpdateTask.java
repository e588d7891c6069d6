/*
 * Runs on the UI thread after ImageLoadTask and picks what the notification shows from the shared
 * loadedBitmap: the image when present, else the fallback text, else neither view.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.view.View;

public class ImageUpdateTask implements Runnable {
    public final ImageLoadTask imageLoadTask;

    public ImageUpdateTask(ImageLoadTask imageLoadTask) {
      this.imageLoadTask = imageLoadTask;
    }

    @Override
    public void run() {
      // A null bitmap covers an empty URL, a failed load or a null frame; the text view replaces
      // the image only when the fallback text is non-empty, otherwise both views are removed with
      // GONE.
      if (NotificationDialog.loadedBitmap == null) {
        if (this.imageLoadTask.fallbackText != null && !this.imageLoadTask.fallbackText.isEmpty()) {
          this.imageLoadTask.textView.setText(this.imageLoadTask.fallbackText);
          this.imageLoadTask.textView.setVisibility(View.VISIBLE);
          this.imageLoadTask.imageView.setVisibility(View.GONE);
        } else {
          this.imageLoadTask.imageView.setVisibility(View.GONE);
          this.imageLoadTask.textView.setVisibility(View.GONE);
        }
      } else {
        this.imageLoadTask.imageView.setImageBitmap(NotificationDialog.loadedBitmap);
        this.imageLoadTask.imageView.setVisibility(View.VISIBLE);
        this.imageLoadTask.textView.setVisibility(View.GONE);
      }

    }
  }
