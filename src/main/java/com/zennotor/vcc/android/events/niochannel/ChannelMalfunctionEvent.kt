/*
 * Declares a class with no state. As a plain class, its instances compare by identity.
 */
package com.zennotor.vcc.android.events.niochannel

class ChannelMalfunctionEvent
