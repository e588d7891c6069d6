/*
 * Draws a translucent black overlay across the whole view, clears a rounded-rectangle window out
 * of it and strokes a border around that window. The setters only store state and call
 * postInvalidate, so the next onDraw picks up the change. Nothing is drawn until setRect has
 * supplied a rectangle.
 */
package com.sc.rdc.ui.androidlib.daon.ui.views

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class DocumentScanMaskView : View {
    /**
     * Stays null until setRect is called, and onDraw returns early while it is null.
     */
    private var rect: RectF? = null
    private var cornerRadius = 0f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearXfermode =
        PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private var borderColor = Color.WHITE

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        setWillNotDraw(false)
        // A hardware layer gives the view its own offscreen buffer, so the CLEAR pass erases only
        // the overlay pixels and the content underneath shows through.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    // Dims the whole view, cuts the rounded rect out of the dimmed layer and outlines it.
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rect == null) return
        with(paint) {
            reset()
            style = Paint.Style.FILL
            color = Color.BLACK
            // Alpha is out of 255, so 75 gives about 29% opacity.
            alpha = 75
            maskFilter = BlurMaskFilter(8F, BlurMaskFilter.Blur.NORMAL)
        }
        canvas.drawPaint(paint)
        with(paint) {
            // The reset drops the earlier black colour and blur filter, so the cutout pass draws
            // with nothing but the CLEAR mode.
            reset()
            xfermode = clearXfermode
        }
        canvas.drawRoundRect(rect!!, cornerRadius, cornerRadius, paint)
        with(paint) {
            reset()
            style = Paint.Style.STROKE
            color = borderColor
            // The stroke is centred on the rect edge, so half of its 6 px falls inside the cleared
            // window.
            strokeWidth = 6F
            isAntiAlias = true
        }
        canvas.drawRoundRect(rect!!, cornerRadius, cornerRadius, paint)
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        postInvalidate()
    }

    fun setRect(rect: RectF, cornerRadius: Float) {
        this.rect = rect
        this.cornerRadius = cornerRadius
        postInvalidate()
    }
}
