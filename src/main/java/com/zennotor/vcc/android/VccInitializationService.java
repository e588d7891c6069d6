/*
 * Runs as a foreground service only until interaction initialization finishes. onCreate posts an
 * ongoing notification through startForeground, then subscribes to the injected event stream on
 * the main thread. The first InteractionInitializedEvent disposes the subscription and calls
 * stopSelf, and onDestroy disposes it again. The notification texts come from
 * textResourcesProvider, and tapping the notification opens the initializing activity.
 * START_NOT_STICKY and the null binder mean the service lives only while it is explicitly started.
 */
package com.zennotor.vcc.android;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ailleron.javax.inject.Inject;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.vcc.android.activities.LauncherActivity;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.notifications.NotificationChannelsHelper;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import ObfuscatedStrings.StringDecoder;

public class VccInitializationService extends InjectingService {


    public static final int SERVICE_ID = 0;

    @Inject public ITextResourcesProvider textResourcesProvider;
    @Inject public Observable<InteractionInitializedEvent> interactionInitializedEventStream;

    public Disposable disposable;

    static {
        // Runs once at class load, before any decode call made by this class.
        StringDecoder.register(VccInitializationService.class, 1310);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Do not let the system restart the service after it is killed
        return START_NOT_STICKY;
    }

    @Override
    public void inject() {
        // Both @Inject fields must be set before onCreate reads them, after super.onCreate().
        InjectionContext.getUiComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.i(StringDecoder.decode(31709));
        // The notification is posted, and startForeground called, before subscribing, so the
        // service is already in the foreground when the event arrives.
        createOrUpdateNotification();

        disposable = interactionInitializedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InteractionInitializedEvent>() {
                    @Override
                    public void accept(InteractionInitializedEvent o) throws Exception {
                        onInteractionInitializedEvent(o);
                    }
                });
    }


    @Override
    public void onDestroy() {
        Timber.d(StringDecoder.decode(31710));
        super.onDestroy();

        // The subscription may already be disposed by the event handler. Disposing it again is a
        // no-op.
        disposable.dispose();
    }

    public void onInteractionInitializedEvent(InteractionInitializedEvent e) {
        // Disposing first keeps any later events from reaching this handler and calling stopSelf
        // again.
        disposable.dispose();
        stopSelf();
    }

    private void createOrUpdateNotification() {
        // Decodes the application's icon resource into a Bitmap for the large icon, and uses the
        // same resource id for the small icon.
        Bitmap icon = BitmapFactory.decodeResource(getResources(), getApplicationInfo().icon);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, StringDecoder.decode(31706))
                .setOngoing(true)
                .setSmallIcon(getApplicationInfo().icon)
                .setLargeIcon(icon)
                .setContentTitle(textResourcesProvider.getText(StringDecoder.decode(31707)))
                .setContentText(textResourcesProvider.getText(StringDecoder.decode(31708)));

        // The channel is created before startForeground builds the notification, because on
        // Android 8 and later a notification needs its channel to exist.
        NotificationChannelsHelper.Companion.createLiveBankNotificationChannel(getApplicationContext());

        Intent intent = getBackToApplicationIntent();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        builder.setContentIntent(pendingIntent);

        // startForeground with a fixed notification id means a repeat call replaces the
        // notification instead of adding another.
        startForeground(1338, builder.build());
    }

    public Intent getBackToApplicationIntent(){
        // The target activity class is supplied by LauncherActivity's AndroidComponentProvider
        // rather than fixed here.
        return new Intent(this, LauncherActivity.AndroidComponentProvider.getInitializingActivityClass());
    }

}
