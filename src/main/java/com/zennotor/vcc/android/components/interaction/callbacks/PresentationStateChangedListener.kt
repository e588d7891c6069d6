/*
 * Single callback that receives each new presentation state as a ServicesState.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.business.ServicesState

interface PresentationStateChangedListener {
    fun onPresentationStateChanged(presentationState: ServicesState)
}
