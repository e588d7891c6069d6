/*
 * A video model that carries whether the camera is enabled.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class Camera(val isEnabled: Boolean) : VideoModel
