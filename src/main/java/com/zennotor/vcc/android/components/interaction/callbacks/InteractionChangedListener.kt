/*
 * Callbacks a listener implements to react to interaction changes, clearing of new chat message
 * notifications, and interaction type updates or change prompts.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.rest.InteractionType

interface InteractionChangedListener {
    fun onInteractionChanged()

    fun clearAllNewChatMessageNotifications()

    fun updateChatInteractionType(interactionType: InteractionType)

    fun askUserForInteractionTypeChange(interactionType: InteractionType)
}
