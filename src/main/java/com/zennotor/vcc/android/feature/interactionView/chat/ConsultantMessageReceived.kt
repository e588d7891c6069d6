/*
 * Singleton chat action signalling that a consultant message arrived.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object ConsultantMessageReceived : ChatActionModel
