/*
 * Holds the icons, colour, identifier, title and message that a NotificationConfiguration needs.
 * Init params, package name, chat activity and ongoing-call activity default to the same fixed
 * string when they are not passed. Every property is a var, so any of them can be reassigned after
 * construction.
 */
package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.launcher.NotificationConfiguration

import vfhrx.u

class LivebankNotificationConfiguration(override var notificationIconHigherLollipop: Int,
                                        override var notificationIconLowerLollipop: Int,
                                        override var notificationBackgroundColor: Int,
                                        override var notificationIdentifier: String,
                                        override var notificationTitle: String,
                                        override var notificationMessage: String,
                                        override var notificationInitParams: String = u.a(48782),
                                        override var notificationPackageName: String = u.a(48782),
                                        override var notificationChatActivityName: String = u.a(48782),
                                        override var notificationOngoingCallActivity: String = u.a(48782)): NotificationConfiguration
