/*
 * A video model that carries whether the consultant view is active.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ConsultantView(val isActive: Boolean) : VideoModel
