/*
 * Downloads an image from url on whatever thread runs this runnable and decodes it. It then posts
 * a task to the fragment's handler4 that shows the bitmap in bannerImageView.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoadRunnable implements Runnable {
    public final OverviewFragment fragment;
    public final String url;

    public ImageLoadRunnable(OverviewFragment overviewFragment, String url) {
        this.fragment = overviewFragment;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            final HttpURLConnection connection = (HttpURLConnection)(new URL(url)).openConnection();
            // Three request headers, with names and values taken from StringResources.
            connection.setRequestProperty(StringResources.StringDecoder.decode(10552), StringResources.StringDecoder.decode(10553));
            connection.setRequestProperty(StringResources.StringDecoder.decode(10554), StringResources.StringDecoder.decode(10555));
            connection.setRequestProperty(StringResources.StringDecoder.decode(10556), StringResources.StringDecoder.decode(10557));
            // Only a 60 s connect timeout is set here; no read timeout is set.
            connection.setConnectTimeout(60000);
            final InputStream inputStream = connection.getInputStream();
            // BitmapFactory.decodeStream returns null for data it cannot decode, and that null is
            // then set on the view.
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            this.fragment.handler4.post(new Runnable() {
                @Override
                public void run() {
                    fragment.bannerImageView.setImageBitmap(bitmap);
                }
            });
        } catch (Exception e) {
            // Any exception, including network errors, is dropped and the banner stays as it was.
            return;
        }
    }
}
