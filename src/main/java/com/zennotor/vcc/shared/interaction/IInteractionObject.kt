/*
 * Declares the contract for the current interaction's state. An implementation is reset, or
 * initialized from an InteractionSummaryDTO, and then completed with an InteractionInitializedDTO.
 * After that it answers queries about party, consultant, customer, call, hold and encryption
 * details. Consultant changes reach listeners registered through the nested
 * ConsultantInfoOnChangeListener. The interface itself enforces no call order.
 */
package com.zennotor.vcc.shared.interaction

import android.text.Spanned
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.VoIPMode

interface IInteractionObject {
	fun reset()
	fun initialize(interactionSummaryDTO: InteractionSummaryDTO)
	fun resetConsultantInformation()
	fun handleInteractionInitializationResult(interactionInitializedDTO: InteractionInitializedDTO)
	fun updateConsultantName(name: String)
	fun updateCustomerInformation(isAuthenticated: Boolean, fullName: String, clientEntityId: String)
	fun attachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)
	fun detachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)
	fun getInteractionId(): String
	val partyId: String
	val previousPartyId: String
	val partyCommunicationId: String
	fun getInteractionType(): InteractionType
	/**
	 * Settable by callers, like encryptionIntializationInfo; every other member is read-only.
	 */
	var interactionStatusCode: InteractionStatusCode
	val hasInteractionTypeChanged: Boolean
	val isOnCall: Boolean
	fun isInteractionHeld(): Boolean
	val isAuthenticated: Boolean
	fun getConsultantFullName(): String
	val consultantFullNameNotTruncated: String
	fun getInteractionStartedUnixTimestamp(): Long
	fun getConsultantParticipantDataFullName(): String
	val customerDisplayName: String
	val isInitialized: Boolean
	fun getLastConsultantFullName(): String
	var encryptionIntializationInfo: EncryptionIntializationInfo
	fun getVoipMode(): VoIPMode
	val isRawTCPConnectionAvailable: Boolean
	fun getAudioCallDiff(): Long
	fun isInteractionAboutFinishing(): Boolean
	val closeConnectionHeaderText: Spanned
	val timeProvider: ITimeProvider

	/**
	 * Gets an update or a removal callback after being registered with
	 * attachParticipantInfoUpdatedListener; detach it to stop notifications.
	 */
	interface ConsultantInfoOnChangeListener {
		fun onConsultantInfoUpdated()

		fun onConsultantInfoRemoved()
	}
}
