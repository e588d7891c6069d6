/*
 * A video model that carries whether the guest consultant view is active.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ConsultantGuestView(val isActive: Boolean) : VideoModel
