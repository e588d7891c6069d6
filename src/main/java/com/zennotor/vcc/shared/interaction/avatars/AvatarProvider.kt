/*
 * Declares the avatar source used by chat: customer, host consultant and guest consultant avatars,
 * plus historical avatars looked up by sender public id. Avatars for a list of chat messages are
 * downloaded as a Single that emits a message list. Listeners can be attached to hear about avatar
 * changes.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface AvatarProvider {
	fun getCustomerAvatar(): AvatarData?
	fun getConsultantHostAvatar(): AvatarData?
	fun getConsultantGuestAvatar(): AvatarData?
	fun getConsultantHistoricalAvatar(senderPublicId: String): AvatarData?
	fun isCustomerAvatarAvailable(): Boolean
	fun isConsultantHostAvatarAvailable(): Boolean
	fun isConsultantGuestAvatarAvailable(): Boolean
	fun initialize()
	fun dispose()
	fun downloadHistoricalAvatars(messages: List<ChatMessage>): Single<List<ChatMessage>>
	fun attachAvatarChangedListener(listener: AvatarChangedListener)
	fun detachAvatarChangedListener(listener: AvatarChangedListener)
}
