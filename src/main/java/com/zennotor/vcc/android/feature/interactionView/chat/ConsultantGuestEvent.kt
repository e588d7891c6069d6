/*
 * Chat model carrying the guest consultant's name, which may be null.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class ConsultantGuestEvent(val consultantName: String?) : ChatModel
