/*
 * Overrides two hooks of ChatMessageNotificationServiceBase: one builds and registers a
 * default-importance notification channel, the other injects this instance from the UI component.
 */
package com.zennotor.vcc.android.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import com.di.InjectionContext

class ChatMessageNotificationService : ChatMessageNotificationServiceBase() {

    private lateinit var notificationChannel: NotificationChannel

    @SuppressLint("NewApi")
    override fun createNotificationChannel() {
        notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_PRIMARY_ID,
            NOTIFICATION_CHANNEL_PRIMARY_NAME, NotificationManager.IMPORTANCE_DEFAULT
        )
        // notificationManager is inherited from the base class. Creating a channel whose id
        // already exists does not add a second channel, so this call can safely run again.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun inject() {
        InjectionContext.getUiComponent().inject(this)
    }
}
