/*
 * Adds a filter-first Context.registerReceiver that hands the receiver and filter to
 * BroadcastUtil.registerSecureReceiver. The reversed order keeps Kotlin from resolving these calls
 * to the member registerReceiver(receiver, filter), which would win over an extension.
 */
@file:JvmName("LivebankAndroidBroadcastManagerWrapperKt")

package com.zennotor.vcc.android.communication

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Secured wrapper for Context.registerReceiver.
 */
fun Context.registerReceiver(
    intentFilter: IntentFilter,
    receiver: BroadcastReceiver
): Intent? {
    return BroadcastUtil.registerSecureReceiver(
        this,
        receiver,
        intentFilter
    )
}
