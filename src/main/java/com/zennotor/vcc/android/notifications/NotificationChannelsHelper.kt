/*
 * Registers two notification channels in one call: a low-importance channel under the consultant
 * id and name, and a high-importance channel under the general id and name. The ids and names come
 * from u.a calls made once, when the companion object initialises. @JvmField exposes them as plain
 * static fields, so Java code can post to the same channel ids.
 */
package com.zennotor.vcc.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import vfhrx.u

class NotificationChannelsHelper {

    companion object {
        @JvmField
        val CONSULTANT_NOTIFICATION_CHANNEL_ID: String = u.a(48007)
        @JvmField
        val CONSULTANT_NOTIFICATION_CHANNEL_NAME: String = u.a(48008)

        @JvmField
        val NOTIFICATION_CHANNEL_ID: String = u.a(48009)
        @JvmField
        val NOTIFICATION_CHANNEL_NAME: String = u.a(48010)

        fun createLiveBankNotificationChannel(context: Context) {
            // If the service lookup yields null, the elvis operator returns from the method, and
            // neither channel is created.
            val notificationManager =
                context.getSystemService(u.a(48006)) as NotificationManager? ?: return

            val consultantNotificationChannel
                    = NotificationChannel(
                        CONSULTANT_NOTIFICATION_CHANNEL_ID,
                        CONSULTANT_NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_LOW)

            val notificationChannel
                    = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

            // Both channels are registered on the same manager. Running this again does not
            // duplicate them, because the platform keeps one channel per id.
            notificationManager.createNotificationChannel(consultantNotificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
