/*
 * Copies the model's interaction type onto the current upgrade view state, keeping every other
 * field, and prints that state first.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.mappers

import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import strings.StringDecoder

internal object BaseUpgradeModelToViewStateMapper {

    fun map(currentViewState: UpgradeViewState, model: UpgradeModel): UpgradeViewState {
        println(StringDecoder.decode(13355) + currentViewState)
        // copy() builds a new state, so the caller's instance is not changed.
        return currentViewState.copy(
            interactionType = model.interactionType
        )
    }
}
