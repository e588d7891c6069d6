/*
 * Holds an image URL together with the stream and the Bitmap Task that other code attaches to it.
 * close passes the current stream to zzk.zza and logs any NullPointerException from that call
 * instead of propagating it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_messaging.zzk;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;

public final class RemoteImage implements Closeable {
  public final URL url;

  /**
   * Volatile, so a stream assigned on one thread is seen by close running on another.
   */
  @Nullable
  public volatile InputStream stream;

  @Nullable
  public Task<Bitmap> bitmapTask;

  public RemoteImage(URL url) {
    this.url = url;
  }

  @Override
  public final void close() {
    try {
      zzk.zza(stream);
    } catch (NullPointerException ex) {
      // Logging here means close itself completes without throwing, even when that call fails with
      // a NullPointerException.
      String tag = StringResources.StringDecoder.decode(14191);
      String msg = StringResources.StringDecoder.decode(14192);
      Log.e(tag, msg, ex);
    }
  }
}
