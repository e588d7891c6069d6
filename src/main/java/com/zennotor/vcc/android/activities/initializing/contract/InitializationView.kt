/*
 * Initialization views react to interaction type changes, downloaded settings and text resources,
 * and take visibility as a Boolean.
 */
package com.zennotor.vcc.android.activities.initializing.contract

import com.zennotor.vcc.android.rest.InteractionType

/**
 * Base interface of the initialization views
 */
interface InitializationView {
    fun changeInteractionType(interactionType: InteractionType)

    fun onSettingsDownloaded()

    fun onTextResourcesDownloaded()

    fun setVisibility(visible: Boolean)
}
