/*
 * Iterates over every binder key in the outer service's b0 map, fetches the matching connection,
 * and calls g on the service with the stored parentId and options.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public class MediaBrowserNotifyTask implements Runnable {
  public final MediaBrowserServiceCompat.g service;
  public final String parentId;
  public final Bundle options;

  public MediaBrowserNotifyTask(MediaBrowserServiceCompat.g service, String parentId, Bundle options) {
    this.service = service;
    this.parentId = parentId;
    this.options = options;
  }

  @Override
  public void run() {
    for (IBinder binder : service.this$0.b0.keySet()) {
      MediaBrowserServiceCompat.e connection = service.this$0.b0.get(binder);
      service.g(connection, parentId, options);
    }
  }
}
