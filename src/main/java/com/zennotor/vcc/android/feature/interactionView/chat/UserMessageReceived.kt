/*
 * Data-free chat action object; every reference points at the same single instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object UserMessageReceived : ChatActionModel
