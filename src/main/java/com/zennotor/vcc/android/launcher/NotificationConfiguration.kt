/*
 * Declares the mutable settings a notification needs: several text fields, activity and package
 * names, a background colour and two Int icon values.
 */
package com.zennotor.vcc.android.launcher

interface NotificationConfiguration {
    var notificationIdentifier: String
    var notificationInitParams: String
    var notificationMessage: String
    var notificationChatActivityName: String
    var notificationOngoingCallActivity: String
    var notificationTitle: String
    var notificationBackgroundColor: Int
    var notificationIconLowerLollipop: Int
    var notificationIconHigherLollipop: Int

    var notificationPackageName: String
}
