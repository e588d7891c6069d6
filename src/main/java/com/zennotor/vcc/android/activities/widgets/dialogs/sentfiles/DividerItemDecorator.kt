/*
 * Draws a dashed white line under every child of a RecyclerView except the last, running across
 * the list's width inside its horizontal padding. onDraw works out each child's line height and
 * passes it to drawDashedLine, which strokes short segments with one shared Paint.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber

import strings.StringDecoder

@Suppress("SameParameterValue")
class DividerItemDecorator : RecyclerView.ItemDecoration() {
    /**
     * Built once and reused on every draw; the 2 px stroke width matches the 2 subtracted from the
     * line height in onDraw.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2f
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        (0 until childCount).forEach { i ->
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = 0
            // The line sits just above the child's bottom margin edge, e.g. child.bottom 100 and
            // bottomMargin 8 give y = 106.
            val bottom = child.bottom + params.bottomMargin - 2
            // No divider below the last item
            if (i != childCount - 1) {
                drawDashedLine(c, left, top, right, bottom)
            } } }



    private fun drawDashedLine(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        // Logs the line height with a decoded prefix on every call at debug level.
        Timber.d(StringDecoder.decode(18689) + bottom)
        // 5 px dash followed by a 5 px gap
        (left until right step 10).forEach { i ->
            var x = i
            // For left 16 and right 40, dashes start at 16, 26 and 36, so the last one ends at 41,
            // up to 5 px past right.
            c.drawLine(x.toFloat(), bottom.toFloat(), (x + 5).toFloat(), bottom.toFloat(), paint)
        } } }
