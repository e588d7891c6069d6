package com.sc.rdc.ui.androidlib.daon.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import ObfuscatedStrings.StringDecoder

/**
 * A [TextureView] that can be adjusted to a fill the view by maintaining an original aspect ratio.
 */
open class AspectFillTextureView : TextureView {

    private var aspectWidth = 0
    private var aspectHeight = 0

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
            defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        // Zero in either part means no ratio is set, so the view takes the full spec size.
        if (aspectWidth == 0 || aspectHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // Keeps the ratio inside the spec by shrinking one side. For example, a 3:4 ratio in a
            // 1080x1920 spec gives 1080 < 1920*3/4 = 1440, so the view measures 1080x1440. Integer
            // division truncates the result.
            if (width < height * aspectWidth / aspectHeight) {
                setMeasuredDimension(width, width * aspectHeight / aspectWidth)
            } else {
                setMeasuredDimension(height * aspectWidth / aspectHeight, height)
            }
        }
    }

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is allowed here and clears the ratio. Only negative values are rejected.
        if (width < 0 || height < 0) {
            throw IllegalArgumentException(
                StringDecoder.decode(48377)
            )
        }
        aspectWidth = width
        aspectHeight = height
        requestLayout()
    }
}
