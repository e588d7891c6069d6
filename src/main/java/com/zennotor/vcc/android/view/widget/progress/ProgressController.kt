package com.zennotor.vcc.android.view.widget.progress

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

/**
 * Custom progress controller to initialize and spin the progresses views.
 */
interface ProgressController {
    /**
     * Applies the config's client color; BaseProgressView also makes itself visible and sets its
     * widths here.
     */
    fun initializeProgress(fastCustomizationConfig: FastCustomizationConfig)
    fun spin()
}
