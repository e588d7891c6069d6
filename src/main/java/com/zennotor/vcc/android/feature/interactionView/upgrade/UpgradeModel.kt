/*
 * Carries the interaction type offered for an upgrade, which defaults to Audio when none is given.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.Model
import com.zennotor.vcc.android.rest.InteractionType

data class UpgradeModel(val interactionType: InteractionType = InteractionType.Audio) : Model
