/*
 * A video model that carries whether the client view is active.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ClientView(val isActive: Boolean) : VideoModel
