/*
 * Holds the interaction type shown by the upgrade view, which defaults to Audio when none is
 * given.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.rest.InteractionType

data class UpgradeViewState(val interactionType: InteractionType = InteractionType.Audio) : ViewState
