/*
 * Image button that can draw a filled notification circle in its top-right corner over its image.
 * The circle's color comes from a styled attribute, with a color resource as fallback.
 * showNotification toggles a flag and requests a redraw, and onDraw paints the circle after the
 * image. setBackgroundDrawableColor recolors a selector background and requires its first two
 * children to be GradientDrawables.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zennotor.vcc.android.R

class LivebankRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val notificationPaint: Paint
    private val arr: TypedArray
    private var notificationVisible: Boolean = false
    /**
     * The same dimension serves as both the circle radius and its inset from the edges.
     */
    private val radius by lazy { resources.getDimension(R.dimen.round_button_notification_size) }

    init {
        arr = context.obtainStyledAttributes(attrs, R.styleable.LivebankRoundButton)
        notificationPaint = Paint().also {
            it.isAntiAlias = true
            it.color = arr.getColor(
                R.styleable.LivebankRoundButton_notification_color,
                ContextCompat.getColor(context, R.color.verification_progress_bar_color)
            )
            it.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null && notificationVisible) {
            // Centering at (width - radius, radius) makes the circle touch the top and right
            // edges, e.g. width 48 and radius 6 put the center at (42, 6).
            canvas.drawCircle(width - radius, radius, radius, notificationPaint)
        }
    }

    fun setBackgroundDrawableColor(unselectedBackgroundColor: Int, selectedBackgroundColor: Int, unselectedStrokeColor: Int, selectedStrokeColor: Int) {
        // mutate keeps these color changes from reaching other views that share the same drawable
        // state; children[0] is treated as the selected state and children[1] as the unselected
        // one, each with a 1 px stroke.
        val gd = background.mutate() as StateListDrawable
        val currentStateDrawable = gd.constantState as DrawableContainer.DrawableContainerState
        val children = currentStateDrawable.children
        val selectedDrawable = children[0] as GradientDrawable
        val notSelectedDrawable = children[1] as GradientDrawable

        selectedDrawable.setColor(selectedBackgroundColor)
        notSelectedDrawable.setColor(unselectedBackgroundColor)

        selectedDrawable.setStroke(1,selectedStrokeColor)
        notSelectedDrawable.setStroke(1,unselectedStrokeColor)

    }

    fun setNotificationColor(colorId: Int) {
        notificationPaint.color = colorId
        // A hidden circle looks the same in any color, so a redraw is only needed while it is
        // visible.
        if (notificationVisible) postInvalidate()
    }

    fun showNotification(visible: Boolean) {
        notificationVisible = visible
        postInvalidate()
    }

}
