/*
 * Posts a notification for the message unless the app is in the foreground. displayNotification
 * first returns true when message.zzb answers true for a decoded key. Otherwise it checks the
 * foreground state and starts any image download on the executor before zzb.b builds the
 * notification, so the download and the build overlap. It then waits up to five seconds for the
 * bitmap and posts with the tag from the zzb field and id 0.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.zza;
import com.google.firebase.messaging.zzb;
import com.google.firebase.messaging.zzr;

import decoder.StringDecoder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NotificationPresenter {
    public final Executor executor;
    public final Context context;
    public final zzr message;

    public NotificationPresenter(Context context, zzr message, Executor executor) {
        this.executor = executor;
        this.context = context;
        this.message = message;
    }

    /**
     * Builds and posts the notification for the message, optionally with a large image.
     *
     * @return false if the app is in the foreground, true otherwise.
     */
    public final boolean displayNotification() {
        // This early true means the caller treats the message as handled even though nothing is
        // posted here.
        if (this.message.zzb(StringDecoder.decode(5279))) {
            return true;
        }
        if (!isAppForegrounded()) {
            // An absent or empty URL leaves remoteImage null. A malformed URL is logged and
            // handled the same way, so the notification posts without a picture.
            String imageUrl = this.message.zza(StringDecoder.decode(5282));
            RemoteImage remoteImage = null;
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    remoteImage = new RemoteImage(new URL(imageUrl));
                } catch (MalformedURLException e) {
                    Log.w(StringDecoder.decode(5283), StringDecoder.decode(5284).concat(imageUrl));
                }
            }

            if (remoteImage != null) {
                remoteImage.bitmapTask = Tasks.call(executor, new BitmapFetchCallable(remoteImage));
            }
            zza notificationData = zzb.b(this.context, this.message);
            NotificationCompat.Builder builder = notificationData.zza;
            if (remoteImage != null) {
                try {
                    // Blocks for at most 5 seconds; Tasks.await throws IllegalStateException when
                    // called on the main thread.
                    Bitmap bitmap = Tasks.await(Preconditions.checkNotNull(remoteImage.bitmapTask), 5L, TimeUnit.SECONDS);
                    builder.setLargeIcon(bitmap);
                    // bigLargeIcon(null) hides the large icon in the expanded view, so the bitmap
                    // shows once, as the big picture.
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
                } catch (ExecutionException e) {
                    String strValueOf = String.valueOf(e.getCause());
                    StringBuilder sb = new StringBuilder(strValueOf.length() + 26);
                    sb.append(StringDecoder.decode(5287));
                    sb.append(strValueOf);
                    Log.w(StringDecoder.decode(5283), sb.toString());
                } catch (InterruptedException e2) {
                    Log.w(StringDecoder.decode(5283), StringDecoder.decode(5286));
                    // Interrupt and timeout both close the RemoteImage. An interrupt also restores
                    // the thread's interrupt flag so code higher up can still see it.
                    remoteImage.close();
                    Thread.currentThread().interrupt();
                } catch (TimeoutException e3) {
                    Log.w(StringDecoder.decode(5283), StringDecoder.decode(5285));
                    remoteImage.close();
                }
            }
            if (Log.isLoggable(StringDecoder.decode(5283), Log.DEBUG)) {
                Log.d(StringDecoder.decode(5283), StringDecoder.decode(5288));
            }
            ((NotificationManager) this.context.getSystemService(StringDecoder.decode(5289))).notify(notificationData.zzb, 0, notificationData.zza.build());
            return true;
        }
        return false;
    }

    private boolean isAppForegrounded() {
        // A locked keyguard counts as background, so notifications are posted while the screen is
        // locked.
        if (((KeyguardManager) this.context.getSystemService(StringDecoder.decode(5280))).inKeyguardRestrictedInputMode()) {
            return false;
        }
        if (!PlatformVersion.isAtLeastLollipop()) {
            SystemClock.sleep(10L);
        }
        int myPid = android.os.Process.myPid();
        // A null list, or no entry for this pid, falls through to false.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) this.context.getSystemService(StringDecoder.decode(5281))).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (runningAppProcessInfo.pid == myPid) {
                    // Any other importance means background.
                    return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
