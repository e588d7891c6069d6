/*
 * Sets up process-wide state at startup and runs the session-timeout alarm. The static block loads
 * native code before any method runs, and attachBaseContext installs MultiDex and foreground
 * tracking. onCreate initialises the web service factory with the stored user id, prepares the
 * alarm and its broadcast, and defers image-loader setup. A foreground listener then reschedules
 * one exact alarm on every foreground or background switch, while the public reset and stop
 * methods let other code reschedule or cancel it.
 */
package air.app.scb.breeze.android.main.my.prod.application;

import air.app.scb.breeze.android.main.my.prod.utils.ForegroundUtils;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import unnamed.StringBuilderFactory;

import protection.NativeLoader;
import protection.StringDecoder;

public class BreezeApplication extends MultiDexApplication {

    // intent actions
    public static final String ACTION_BACK_OVERVIEW = "com.welnozo.breeze.ACTION_BACK_OVERVIEW";
    public static final String ACTION_SESSION_FINISHED = "com.welnozo.breeze.ACTION_SESSION_FINISHED";
    public static final String ACTION_SESSION_TIMEOUT = "com.welnozo.breeze.ACTION_SESSION_TIMEOUT";
    public static final String ACTION_C2C_UNREAD_MESSAGE = "com.welnozo.breeze.ACTION_C2C_UNREAD_MESSAGE";
    public static final String ACTION_CLEAR_INFO = "com.welnozo.breeze.ACTION_CLEAR_INFO_INTENT";
    public static final String ACTION_SEND_NOTIFICATION = "com.welnozo.breeze.ACTION_SEND_NOTIFICATION";

    /**
     * alarmManager and timeoutIntent are null until onCreate runs, so every scheduling or cancel
     * call needs onCreate to have finished first.
     */
    public AlarmManager alarmManager;
    public PendingIntent timeoutIntent;
    public String notificationString;
    public String notificationTitle;
    /**
     * Created with the constructing thread's looper, so posted work runs on that thread once it
     * returns to its loop.
     */
    public Handler handler = new Handler();

    static {
        NativeLoader.load();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here so that classes in secondary dex files can be loaded before
        // ForegroundUtils and onCreate use them.
        MultiDex.install(this);
        ForegroundUtils.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BreezeLog.i(StringDecoder.decode(13851), StringBuilderFactory.create(StringDecoder.decode(13850)).append(Config.getInstance(this)).toString());

        String mLoginId = MySharedPreferences.getFeatureUserId(getApplicationContext());
        // Falls back to a fixed id when no user id is stored, so the factory always receives a
        // non-null value.
        if (mLoginId == null) {
            mLoginId = StringDecoder.decode(13852);
        }
        WSServiceFactory.getInstance(mLoginId, mLoginId);

        alarmManager = ((AlarmManager) getApplicationContext().getSystemService(StringDecoder.decode(13853)));
        // Built once with request code 0, and every schedule or cancel call uses this same
        // PendingIntent, so cancel removes exactly the alarm that was set earlier.
        timeoutIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, new Intent(StringDecoder.decode(13854)), PendingIntent.FLAG_UPDATE_CURRENT);

        // Posting moves image-loader setup out of onCreate until the main loop handles the
        // message.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).build();
                ImageLoader.getInstance().init(config);
            }
        });

        ForegroundUtils.get(this).addListener(new ForegroundUtils.Listener() {
            @Override
            public void onBecameForeground() {
                updateSessionTimeout(BreezeApplication.this, true);
            }

            @Override
            public void onBecameBackground() {
                updateSessionTimeout(BreezeApplication.this, false);
            }
        });

    }

    public static void updateSessionTimeout(BreezeApplication application, boolean isForeground) {
        application.scheduleSessionTimeout(isForeground);
    }

    /**
     * Cancelling first keeps at most one timeout alarm pending. Foreground gives now + 900,000 ms
     * (15 × 60 × 1000) and background gives now + 50,000 ms. The int product fits easily before
     * the long addition widens it. RTC_WAKEUP with setExactAndAllowWhileIdle fires at that
     * wall-clock time even when the device is idle.
     */
    public final void scheduleSessionTimeout(boolean isForeground) {
        long time;

        alarmManager.cancel(timeoutIntent);
        // 15 minutes in the foreground, 50 seconds in the background
        if (isForeground) {
            time = System.currentTimeMillis() + 1000 * 60 * 15;
        } else {
            time = System.currentTimeMillis() + 1000 * 50;
        }

        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, timeoutIntent);
    }

    public boolean checkIsForeground(){
        return ForegroundUtils.get(this).isForeground();
    }

    /**
     * Only cancels; no timeout fires until scheduleSessionTimeout runs again, for example on the
     * next foreground or background switch.
     */
    public void stopTrackingSessionTimeout() {
        alarmManager.cancel(timeoutIntent);
    }

    public void restartTrackingSession() {
        alarmManager.cancel(timeoutIntent);
    }

    /**
     * Restarts the 15-minute foreground countdown from now.
     */
    public void resetTrackingSessionTimeout() {
        scheduleSessionTimeout(true);
    }

    /**
     * Restarts the 50-second background countdown from now.
     */
    public void resetBackgroundTrackingSessionTimeout() {
        scheduleSessionTimeout(false);
    }
}
