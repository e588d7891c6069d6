/*
 * Draws TextView text turned a quarter turn by measuring with width and height swapped and then
 * rotating the canvas in onDraw. onMeasure and onDraw depend on each other: the layout is built
 * for the transposed box, and the rotation maps it back onto the real one.
 */
package com.sc.rdc.ui.androidlib.daon.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class VerticalTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    // Text reads top-to-bottom unless the gravity is vertically anchored to the bottom.
    private val vertical: Boolean =
        !Gravity.isVertical(gravity) || gravity and Gravity.VERTICAL_GRAVITY_MASK != Gravity.BOTTOM

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        if (vertical) {
            // Moving the origin to the top-right corner and rotating clockwise makes lines run
            // downward. The other branch starts at the bottom-left and rotates counter-clockwise,
            // so lines run upward.
            canvas.translate(width.toFloat(), 0F)
            canvas.rotate(90f)
        } else {
            canvas.translate(0F, height.toFloat())
            canvas.rotate(-90f)
        }
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())

        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A 40 by 200 slot is measured as 200 wide and 40 tall, and the measured size is then
        // swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
