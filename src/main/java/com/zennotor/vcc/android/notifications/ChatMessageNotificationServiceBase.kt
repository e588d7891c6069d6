/*
 * Posts status-bar notifications for new chat messages and files while the app is not in the
 * foreground, and clears them when it returns. Other code sends broadcasts built by the companion
 * helpers. The two receivers registered in onCreate turn these into calls to
 * notifyNewChatMessageEvent or into updates of the foreground flag. A message notification is
 * posted only when that flag is false, every process with the calling uid is at least merely
 * visible, and the interaction configuration allows notifications. Unread counters shared by these
 * methods feed the notification text until the app comes back to the foreground and resets them.
 */
package com.zennotor.vcc.android.notifications

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil

import android.app.ActivityManager
import android.app.LauncherActivity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.InjectingService
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.launcher.NotificationConfiguration
import com.zennotor.vcc.android.notifications.contracts.NotificationService
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import vfhrx.u

/**
 * Subclasses supply only createNotificationChannel; the rest of the notification flow is shared
 * here.
 */
abstract class ChatMessageNotificationServiceBase : InjectingService(), NotificationService {

    /**
     * Assigned in onCreate and unregistered in onDestroy, so onDestroy relies on onCreate having
     * run first.
     */
    lateinit var newChatMessageReceiver: BroadcastReceiver

    lateinit var appStateChangedReceived: BroadcastReceiver

    /**
     * Counts message notifications since the last reset; createNotification increments it and puts
     * it in the text, and cleanBackgroundNotifications sets it back to zero.
     */
    private var unreadMessageNotifications = 0

    /**
     * Same as the message counter, but for file notifications, which use their own notification
     * id.
     */
    private var unreadFileNotifications = 0

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var interactionConfig: InteractionConfig

    @Inject
    lateinit var interactionObject: IInteractionObject


    /**
     * Starts false, so a message arriving before any state update is treated as arriving in the
     * background; written by notifyAppInBackground and by the app-state receiver.
     */
    private var stateAppInForeground = false

    @Inject
    lateinit var chatModel: IChatModel

    /**
     * One binder instance is returned to every client that binds.
     */
    private val chatMessageNotificationBinder = ChatMessageNotificationBinder()

    val notificationManager: NotificationManager by lazy {
        getSystemService(u.a(58043)) as NotificationManager
    }

    private val activityManager: ActivityManager by lazy {
        getSystemService(u.a(57595)) as ActivityManager
    }

    /**
     * Importance values grow as a process becomes less important, so 100 gives false, while 200 or
     * a cached 400 give true.
     */
    private fun checkProcessInBackground(process: ActivityManager.RunningAppProcessInfo): Boolean {
        Timber.d("${u.a(54507)}${process.importance} ${u.a(54508)}$process")
        return process.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    /**
     * Falls back to an empty Intent when the package has no launch activity; request code 0 makes
     * repeated calls address the same PendingIntent.
     */
    override fun buildBackToAppPendingIntent(context: Context): PendingIntent {
        Timber.d(u.a(54530))
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        return PendingIntent.getActivity(context, 0, intent, 0).also {
            Timber.d(u.a(54531) + it)
        }
    }

    /**
     * Returns false when the process list is null. Otherwise it assumes background and scans only
     * entries whose uid matches the caller, stopping at the first foreground match. An empty list
     * or no matching uid therefore yields true. Outside an incoming binder call, the calling uid
     * is this process's own uid.
     */
    override fun checkAllProcessesAreInBackground(): Boolean {
        Timber.d(u.a(54533))
        var runningInBackground = false
        activityManager.runningAppProcesses?.let { runningAppProcessInfoList ->
            val callerId: Int = Binder.getCallingUid()
            runningInBackground = true
            var index = 0
            val ending = runningAppProcessInfoList.size
            while (index < ending && runningInBackground) {
                if (runningAppProcessInfoList[index].uid == callerId) {
                    runningInBackground = checkProcessInBackground(runningAppProcessInfoList[index])
                }
                index++
            }
        }
        return runningInBackground
    }

    /**
     * Cancelling by the fixed ids removes both notification kinds, even if only one was posted.
     */
    override fun cleanBackgroundNotifications() {
        Timber.d(u.a(54535))
        unreadMessageNotifications = 0
        unreadFileNotifications = 0
        notificationManager.cancel(NOTIFICATION_TYPE_MESSAGE)
        notificationManager.cancel(NOTIFICATION_TYPE_FILE)
    }

    /**
     * Each call bumps the counter and re-posts under NOTIFICATION_TYPE_FILE, so the third call
     * replaces the single file notification with one whose text shows 3.
     */
    override fun createOrUpdateBackgroundFileNotification() {
        unreadFileNotifications++
        Timber.d(u.a(54536) + unreadFileNotifications)
        getServiceTitle()

        val builder = NotificationCompat.Builder(this)
            .setOngoing(true)
            .setAutoCancel(true)
            .setSmallIcon(com.zennotor.vcc.R.drawable.icon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, applicationInfo.icon))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(buildBackToAppPendingIntent(this))
            .setContentTitle(u.a(54537))
            .setContentText(String.format(u.a(54538), unreadFileNotifications))

        val notification = builder.build()


        Timber.d(u.a(54540) + notification)
        // Sets auto-cancel directly on the built notification's flags, so a tap dismisses it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL


        notificationManager.notify(NOTIFICATION_TYPE_FILE, notification)
    }

    /**
     * When allowNotification is false, nothing is posted and the unread counter is not
     * incremented.
     */
    override fun createOrUpdateBackgroundMessageNotification(intent: Intent) {
        Timber.d("${u.a(54542)}${interactionConfig.allowNotification}${u.a(54544)}$intent${u.a(54545)}${intent.extras}")
        if (!interactionConfig.allowNotification) {
            return
        }

        createOrUpdateCustomNotification(intent)
    }

    override fun getServiceTitle(): String {
        return textResourcesProvider.getText(u.a(54550))
    }

    private fun createOrUpdateCustomNotification(intent: Intent) {
        // The intent must carry this extra as a non-null InteractionType; a missing or null extra
        // makes this cast throw.
        val interactionType = intent.getSerializableExtra(NOTIFICATION_SERVICE_INTERACTION_TYPE_KEY) as InteractionType

        Timber.d("${u.a(54521)}$intent${u.a(54522)}$interactionType${u.a(54523)}${interactionConfig.notificationConfiguration}")

        val notificationIntent = createIntent(interactionType)
        val notificationBuilder = createNotification(notificationIntent)

        fireNotification(notificationBuilder)
    }

    private fun fireNotification(notificationBuilder: NotificationCompat.Builder) {
        // call to notification manager to fire notification
        Timber.d(u.a(54526) + notificationBuilder)
        // This local manager shadows the lazy property of the same type.
        val notificationManager = applicationContext.getSystemService(u.a(54527)) as NotificationManager
        notificationManager.notify(NOTIFICATION_TYPE_MESSAGE, notificationBuilder.build())
    }

    /**
     * The bundle flags the intent with the configured identifier set to true. Chat targets the
     * chat activity, Video and Audio target the ongoing-call activity, and any other type leaves
     * the intent with no component.
     */
    private fun createIntent(interactionType: InteractionType): Intent {
        var notificationIntent: Intent
        Timber.d(u.a(54509) + interactionType + u.a(54510) + interactionConfig.notificationConfiguration)
        val notificationConfiguration: NotificationConfiguration = interactionConfig.notificationConfiguration
        val notificationBundle = Bundle()
        notificationBundle.putBoolean(notificationConfiguration.notificationIdentifier, true)

        notificationIntent = Intent()
        if (interactionType == InteractionType.Chat) {
            notificationIntent.setClassName(notificationConfiguration.notificationPackageName, notificationConfiguration.notificationChatActivityName)
        } else if (interactionType == InteractionType.Video || interactionType == InteractionType.Audio) {
            notificationIntent.setClassName(notificationConfiguration.notificationPackageName, notificationConfiguration.notificationOngoingCallActivity)
        }
        notificationIntent.putExtras(notificationBundle)

        Timber.d(u.a(54512) + notificationIntent)
        return notificationIntent
    }

    /**
     * The counter is incremented before formatting, so the first message after a reset shows 1 and
     * the second shows 2.
     */
    private fun createNotification(notificationIntent: Intent): NotificationCompat.Builder {
        Timber.d("${u.a(54513)}$notificationIntent${u.a(54514)}$unreadMessageNotifications${u.a(54515)}${interactionConfig.notificationConfiguration}")
        unreadMessageNotifications++
        Timber.d(u.a(54517) + unreadMessageNotifications)

        val notificationConfiguration: NotificationConfiguration = interactionConfig.notificationConfiguration
        val notificationBuilder: NotificationCompat.Builder =

            NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_PRIMARY_ID)

        val notificationIconHigherLollip = notificationConfiguration.notificationIconHigherLollipop
        notificationConfiguration.notificationIconLowerLollipop
        val notificationBackgroundColor = notificationConfiguration.notificationBackgroundColor


        notificationBuilder.setSmallIcon(notificationIconHigherLollip)
        notificationBuilder.setColor(ContextCompat.getColor(applicationContext, notificationBackgroundColor))

        // FLAG_ONE_SHOT lets the PendingIntent be sent only once, and request code 0 is shared
        // with every message notification.
        val contentIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notificationBuilder.setContentTitle(notificationConfiguration.notificationTitle)

        val notificationMessage = String.format(
            notificationConfiguration.notificationMessage,
            unreadMessageNotifications,
            u.a(54519)
        )

        notificationBuilder.setContentText(notificationMessage)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(soundUri)
        notificationBuilder.setContentIntent(contentIntent)
        return notificationBuilder
    }

    /**
     * Stores the inverse of the argument, so passing true marks the app as not in the foreground.
     */
    override fun notifyAppInBackground(appInBackground: Boolean) {
        Timber.d(u.a(54552) + appInBackground)
        stateAppInForeground = !appInBackground
    }


    /**
     * Both checks must pass: the stored flag says background and the process scan agrees; the
     * chatMessage argument is only logged.
     */
    override fun notifyNewChatMessageEvent(chatMessage: ChatMessage?, intent: Intent) {
        Timber.d(u.a(54554) + chatMessage + u.a(54555) + intent)
        if (!stateAppInForeground) {
            if (checkAllProcessesAreInBackground()) {
                createOrUpdateBackgroundMessageNotification(intent)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        Timber.d(u.a(54557) + intent)
        return chatMessageNotificationBinder
    }

    override fun onCreate() {
        Timber.d(u.a(54558))
        // The channel is created before any receiver can trigger a notify call on that channel.
        createNotificationChannel()

        newChatMessageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.d(u.a(5802) + intent)
                notifyNewChatMessageEvent(null, intent)
            }
        }


        appStateChangedReceived = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.d(u.a(5488) + intent + u.a(5489) + intent.extras)
                // A missing extra defaults to true, which counts as foreground and also clears the
                // notifications below.
                stateAppInForeground = intent.getBooleanExtra(NOTIFICATION_SERVICE_APP_STATE_CHANGED_EXTRAS_FOREGROUND_KEY, true)
                Timber.d(u.a(5490) + stateAppInForeground)
                if (stateAppInForeground) {
                    cleanBackgroundNotifications()
                }
            }
        }


        BroadcastUtil.registerSecureReceiver(this, newChatMessageReceiver, IntentFilter(NOTIFICATION_SERVICE_NEW_CHAT_MESSAGE_KEY))
        BroadcastUtil.registerSecureReceiver(this, appStateChangedReceived, IntentFilter(NOTIFICATION_SERVICE_APP_STATE_CHANGED_KEY))

        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d(u.a(54559))
        // Unregisters both receivers registered in onCreate.
        unregisterReceiver(appStateChangedReceived)
        unregisterReceiver(newChatMessageReceiver)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.d(u.a(54561) + intent + u.a(54562) + flags + u.a(54563) + startId)
        // Runs on every start command, not just the first.
        register()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun register() {
        Timber.d(u.a(54564))
    }

    override fun registerForAppBackgroundStateChangedEvent() {
        Timber.d(u.a(54565))

    }

    override fun registerForIncomingMessagesEvent() {
        Timber.d(u.a(54566) + chatModel)


    }

    /**
     * Gives bound clients in the same process direct access to the service instance.
     */
    inner class ChatMessageNotificationBinder : Binder() {
        internal fun getService(): ChatMessageNotificationServiceBase {
            return this@ChatMessageNotificationServiceBase
        }
    }

    companion object {

        init {
            // Companion initialisers run in declaration order, so this call completes before the
            // string constants below are assigned.
            u.a(ChatMessageNotificationServiceBase::class.java, 128)
        }

        val NOTIFICATION_SERVICE_NEW_CHAT_MESSAGE_KEY: String = u.a(54499)
        val NOTIFICATION_SERVICE_NEW_CHAT_SYSTEM_MESSAGE_KEY: String = u.a(54500)

        val NOTIFICATION_SERVICE_NEW_INTERACTION_TYPE_KEY: String = u.a(54501)

        val NOTIFICATION_SERVICE_APP_STATE_CHANGED_KEY: String = u.a(54502)
        /**
         * The foreground extra uses the action string as its key, so prepareAppStateIntent and the
         * receiver read the boolean under the action's name.
         */
        val NOTIFICATION_SERVICE_APP_STATE_CHANGED_EXTRAS_FOREGROUND_KEY: String = NOTIFICATION_SERVICE_APP_STATE_CHANGED_KEY

        val NOTIFICATION_SERVICE_INTERACTION_TYPE_KEY: String = u.a(54503)

        val NOTIFICATION_SERVICE_MESSAGE_ID: String = u.a(54504)

        val NOTIFICATION_CHANNEL_PRIMARY_ID: String = u.a(54505)
        val NOTIFICATION_CHANNEL_PRIMARY_NAME: String = u.a(54506)


        // each notification type uses its own notification id
        private const val NOTIFICATION_TYPE_MESSAGE = 6161
        private const val NOTIFICATION_TYPE_FILE = 6162


        /**
         * Builds the broadcast that appStateChangedReceived handles; passing true clears the
         * background notifications.
         */
        fun prepareAppStateIntent(inForeground: Boolean): Intent {
            return Intent(NOTIFICATION_SERVICE_APP_STATE_CHANGED_KEY)
                .putExtra(NOTIFICATION_SERVICE_APP_STATE_CHANGED_EXTRAS_FOREGROUND_KEY, inForeground)
        }

        /**
         * Builds the broadcast that newChatMessageReceiver handles. The interaction type must be
         * non-null for the cast in createOrUpdateCustomNotification to succeed, and the message id
         * is never read by this class.
         */
        fun prepareNewChatMessageIntent(chatMessageId: Long, interactionType: InteractionType?): Intent {
            return Intent(NOTIFICATION_SERVICE_NEW_CHAT_MESSAGE_KEY).putExtra(NOTIFICATION_SERVICE_INTERACTION_TYPE_KEY, interactionType).putExtra(NOTIFICATION_SERVICE_MESSAGE_ID, chatMessageId)
        }
    }

    /**
     * Called at the start of onCreate; message notifications are built for
     * NOTIFICATION_CHANNEL_PRIMARY_ID.
     */
    abstract fun createNotificationChannel()
}
