/*
 * Chat action with no data; as an object, every use shares one instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object NewMessageAction : ChatActionModel
