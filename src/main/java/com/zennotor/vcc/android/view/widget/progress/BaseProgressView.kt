/*
 * Sets up a circular progress view on demand: initializeProgress makes it visible, rescales its
 * rim and bar widths through SizeHelper, sizes the view, and colors the bar and spinning bar with
 * the client color. The rim is made transparent. spin only passes through to the library
 * implementation, so initializeProgress is expected to run first for the sizing and colors to
 * apply.
 */
package com.zennotor.vcc.android.view.widget.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import com.zennotor.libraries.circleprogress.CircleProgressView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

import vfhrx.u

/**
 * Implements [CircleProgressView] with own [ProgressController] and reads the color from [FastCustomizationConfig].
 */
class BaseProgressView(context: Context, attrs: AttributeSet) : CircleProgressView(context, attrs), ProgressController {

    override fun initializeProgress(fastCustomizationConfig: FastCustomizationConfig) {
        this.visibility = View.VISIBLE
        // The current widths are read before the locals below shadow the property names, so the
        // rescaling starts from the values already set on the view.
        val rimWidthRef = this.rimWidth
        val barWidthRef = this.barWidth

        val outerRadius = 3.0
        val rimWidth = SizeHelper.setIntValue(rimWidthRef.toDouble(), outerRadius, true)
        val barWidth = SizeHelper.setIntValue(barWidthRef.toDouble(), outerRadius, true)

        SizeHelper.setViewSizeSimple(this, 25.0)
        this.setRimWidth(rimWidth)
        this.setBarWidth(barWidth)

        var clientColor = fastCustomizationConfig.clientMainColor
        // A null or empty client color falls back to a fixed color from the string lookup, which
        // keeps parseColor from receiving an empty value.
        if (clientColor == null || clientColor.isEmpty()) {
            clientColor = u.a(18428)
        }

        this.barColor = Color.parseColor(clientColor)
        this.spinBarColor = Color.parseColor(clientColor)
        // A transparent rim leaves only the colored bar visible.
        this.rimColor = resources.getColor(R.color.transparent)

    }

    override fun spin() {
        super.spin()
    }
}
