/*
 * Defines the contract for a notification service, covering registration, tracking whether the app
 * is in the background, message and file notifications, and the pending intent that leads back to
 * the app. The interface's constant initializer calls initialize, which registers this interface
 * with StringDecoder when the interface is initialized.
 */
package com.zennotor.vcc.android.notifications.contracts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;

import ObfuscatedStrings.StringDecoder;

public interface NotificationService {

    // Evaluated once when the interface is initialized.
    boolean initialized = initialize();

    /**
     * This always returns true. The call exists for its side effect, which runs once during
     * interface initialization.
     */
    static boolean initialize(){
        StringDecoder.init(NotificationService.class, 1038);

        return true;
    }

    /**
     * The two kinds of notification use different ids, so they never share one.
     */
    int MESSAGE_NOTIFICATION_ID = 0;
    int FILE_NOTIFICATION_ID = 1;
    void register();
    void notifyAppInBackground(boolean inBackground);
    void cleanBackgroundNotifications();
    void registerForAppBackgroundStateChangedEvent();
    String getServiceTitle();
    void createOrUpdateBackgroundMessageNotification(Intent deepLinkIntent);
    void registerForIncomingMessagesEvent();
    /**
     * The chat message may be null, as the annotation states.
     */
    void notifyNewChatMessageEvent(@Nullable ChatMessage chatMessage, Intent deepLinkIntent);
    boolean checkAllProcessesAreInBackground();
    void createOrUpdateBackgroundFileNotification();
    PendingIntent buildBackToAppPendingIntent(Context pendingIntentContext);

}
