/*
 * Base Android service that keeps an ongoing foreground notification while an interaction runs and
 * builds notifications for subclasses. onCreate sets up the notification channel and, if the
 * interaction component asks for it, calls startForeground with id 1337. getNotificationBuilder
 * supplies the shared icons, text and tap action used by that notification and by subclasses.
 * Binding is not supported, the service is not restarted after its process is killed, and removing
 * the app task forcibly closes the client and stops the service.
 */
package com.zennotor.vcc.android

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.notifications.NotificationChannelsHelper
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import vfhrx.u

open class VccService: InjectingService() {
    companion object {


        const val SERVICE_ID = 0
        @JvmField
        val VCC_SERVICES_PREFERENCES: String? = null
        @JvmField
        val VCC_SERVICES_PREFERENCES_TASK_ID: String? = null

        init {
            u.a(VccService::class.java, 394)
        }
    }

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var cleanupManager: ICleanupManager

    @Inject
    lateinit var interactionComponent: InteractionComponent

    override fun inject() {
        InjectionContext.getUiComponent()!!.inject(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        Timber.d(u.a(22236), intent)
        return null
    }

    override fun onCreate() {
        Timber.d(u.a(22237))

        super.onCreate()

        // On Android 8 and later, the channel must exist before any notification is posted to it.
        NotificationChannelsHelper.createLiveBankNotificationChannel(applicationContext)

        // create startForegroundNotification
        if (interactionComponent.shouldShowInteractionNotificationOnExit())
            createOrUpdateForegroundNotification()
    }

    override fun onDestroy() {
        Timber.d(u.a(22240))

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.d(u.a(22242))

        // The system does not recreate the service after killing it unless new start intents are
        // pending.
        return Service.START_NOT_STICKY
    }


    private fun createOrUpdateForegroundNotification() {
        val notificationBuilder = getNotificationBuilder(u.a(22227))
        Timber.d(u.a(22228))
        notificationBuilder.setContentTitle(textResourcesProvider.getText(ApplicationTextResourcesKey.CallInProgressStatusBarCaption))
        // Ongoing keeps the user from swiping the notification away while the call runs.
        notificationBuilder.setOngoing(true)
        val notification = notificationBuilder.build()
        startForeground(1337, notification)
    }

    fun getNotificationBuilder(notificationChannelId: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(this, notificationChannelId)
        // decodeResource returns null when the icon is not a bitmap, such as adaptive icon XML,
        // and the large icon is then left unset; a 192 by 192 icon is scaled to 96 by 96 with
        // integer division.
        val largeIcon = BitmapFactory.decodeResource(resources, applicationInfo.icon)
        val largeIconScaled = if (largeIcon != null)
            Bitmap.createScaledBitmap(largeIcon, largeIcon.width / 2, largeIcon.height / 2, false)
        else
            null
        builder.setSmallIcon(R.drawable.icon_white)
        builder.setLargeIcon(largeIconScaled)
        builder.setContentText(textResourcesProvider.getText(ApplicationTextResourcesKey.TouchToReturnStatusBarCaption))
        // Tapping opens the main activity, and CLEAR_TOP closes any activities above an existing
        // instance of it in the task.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, Intent(this, LauncherActivity.AndroidComponentProvider.getMainActivityClass())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 0))
        return builder
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Timber.d(u.a(22244), rootIntent)
        super.onTaskRemoved(rootIntent)

        // Runs when the user removes the app's task, so the interaction is ended before the
        // service stops itself.
        interactionComponent.closeClientForced()
        stopSelf()
    }
}
