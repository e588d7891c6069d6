/*
 * An audio model with no fields, so its type alone carries the information, and as a plain class
 * its instances compare by identity.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

class ReceivedFile() : AudioModel
