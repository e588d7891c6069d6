/*
 * A video model with no fields, marking that a message arrived.
 */
package com.zennotor.vcc.android.feature.interactionView.video

class ReceivedMessage : VideoModel
