package com.zennotor.vcc.android.receivers.listeners

/**
 * Common type of the listeners a BaseBroadcastReceiver keeps.
 */
interface BaseEventListener
