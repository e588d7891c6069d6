/*
 * A video model that carries whether the video permission is active.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class VideoPermission(val isActive: Boolean) : VideoModel
