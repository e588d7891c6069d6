package com.zennotor.vcc.android.components.interaction.notificationstate

/**
 * Decides whether the ongoing-interaction notification stays when the user leaves the screens.
 */
interface NotificationDisplayingLogic {
    fun shouldInteractionNotificationBeDisplayedOnExit(): Boolean
}
