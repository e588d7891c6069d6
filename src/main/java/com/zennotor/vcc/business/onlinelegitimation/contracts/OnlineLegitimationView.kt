/*
 * Declares the online legitimation view, with hologram sway hint controls and a presenter
 * reference that the default attach and detach set and clear.
 */
package com.zennotor.vcc.business.onlinelegitimation.contracts

import android.view.View

import com.zennotor.vcc.android.architecture.LegacyView
import com.zennotor.vcc.business.onlinelegitimation.OnlineLegitimationFileTransmissionManager

interface OnlineLegitimationView : LegacyView, OnlineLegitimationFileTransmissionManager {
    var presenter: OnlineLegitimationPresenter?

    fun clearCameraHintHologramSway()

    fun attachHologramOverlayLayout(hologramOverlayLayout: View?, hologramOverlayTargetView: View?)

    fun setCameraHintHologramSway(swayRotationAxis: Int)

    /**
     * Default bodies only assign the property, so implementers need supply just the presenter
     * field.
     */
    fun attach(presenter: OnlineLegitimationPresenter) {
        this.presenter = presenter
    }

    fun detach() {
        presenter = null
    }
}
