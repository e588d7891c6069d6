/*
 * Declares a debug overlay contract that spawns circle and line children sized from the screen's
 * pixel dimensions. Circles and lines each have primary and auxiliary variants, and there is an
 * orientation-change hook.
 */
package com.zennotor.vcc.android.activities.contracts

import android.util.DisplayMetrics
import android.view.LayoutInflater
import com.zennotor.vcc.android.architecture.LegacyView

interface AVRendererDebugView : LegacyView {
    fun onOrientationChanged()

    fun spawnChildren()

    fun spawnCirclesAuxiliary(layoutInflater: LayoutInflater, screenWidthPx: Int, screenHeightPx: Int, circumferencePx: Int = 100)

    fun spawnCirclesPrimary(layoutInflater: LayoutInflater, screenWidthPx: Int, screenHeightPx: Int, divider: Int = 4)

    /**
     * Only the line spawners also receive DisplayMetrics; the circle spawners work from pixel
     * sizes alone.
     */
    fun spawnLinesAuxiliary(layoutInflater: LayoutInflater, displayMetrics: DisplayMetrics, screenWidthPx: Int, screenHeightPx: Int, auxiliaryLinesSpacingPx: Int = 100)

    fun spawnLinesPrimary(layoutInflater: LayoutInflater, displayMetrics: DisplayMetrics, screenWidthPx: Int, screenHeightPx: Int, divider: Float = 3f)
}
