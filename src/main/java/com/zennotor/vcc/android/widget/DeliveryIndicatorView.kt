/*
 * Draws a small filled circle that marks delivery. It is solid when delivered; otherwise a
 * transparent disc is cut from its centre to leave a ring. Changing isDelivered redraws it.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min

class DeliveryIndicatorView
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0) :
        View(context, attrs, defStyle) {

    private val paint: Paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // With SRC_OUT, this paint clears every pixel under the disc that the filled circle had
    // already drawn, leaving a 2dp ring.
    private val insidePaint: Paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    var isDelivered: Boolean = false
        set(value) {
            field = value
            // postInvalidate lets the flag be set from any thread.
            postInvalidate()
        }

    init {
        // Software layer, so the SRC_OUT hole for un-delivered messages is made transparent.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    // These values are computed once, on first access in onDraw, from the size at that moment.
    private val centerX: Float by lazy { (width / 2).toFloat() }
    private val centerY: Float by lazy { (height / 2).toFloat() }
    private val radius: Float by lazy { min(width / 2, height / 2).toFloat() }
    private val insideRadius: Float by lazy { radius - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics) }
    override fun onDraw(canvas: Canvas?) {
        canvas?.drawCircle(centerX, centerY, radius, paint)

        if (!isDelivered) {
            // Draw transparent hole
            canvas?.drawCircle(centerX, centerY, insideRadius, insidePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, so the view is always an 8dp square. At density 2 that
        // is 16px, which gives radius 8px and inner radius 4px.
        var size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setMeasuredDimension(size, size)
    }

    fun setColor(color: Int) {
        // This does not invalidate, so the new colour appears on the next draw.
        paint.color = color
    }

}
