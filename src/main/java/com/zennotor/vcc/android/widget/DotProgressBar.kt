/*
 * Shows three dot images in a horizontal row, separated by two spaces, whose alpha pulses between
 * 0.2 and 1. Each dot's alpha is driven by its own endlessly reversing ValueAnimator, and the
 * three animators start 500 ms apart. The init block builds the views first and then applies the
 * optional radius, color and spacing attributes to them. Animators get an update listener and
 * start on attach; on detach they are cancelled and lose their listeners. Edit mode skips the
 * animation.
 */
package com.zennotor.vcc.android.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.zennotor.vcc.android.R

class DotProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class Dot(val imageView: ImageView, val valueAnimator: ValueAnimator)

    private val dots = mutableListOf<Dot>()
    private val spaces = mutableListOf<Space>()

    companion object {
        const val MIN_ALPHA = 0f
        const val MAX_ALPHA = 0f
        const val ANIM_DURATION = 0L
        const val ANIM_DELAY = 0L
    }

    init {
        orientation = HORIZONTAL
        addViews()

        val attributeArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DotProgressBar, 0, 0)

        try {
            val radius = attributeArray.getDimension(R.styleable.DotProgressBar_dot_progress_radius, 0F)
            val color = attributeArray.getColor(R.styleable.DotProgressBar_dot_progress_color, 0)
            val spacing = attributeArray.getDimension(R.styleable.DotProgressBar_dot_progress_spacing, 0F)

            // A zero value means the attribute was not set, so the dot size, color and space width
            // keep their defaults; this must run after addViews because the setters only touch
            // views already in the lists.
            if (radius != 0F) setDotRadius(radius)
            if (color != 0) setDotColor(color)
            if (spacing != 0F) setDotSpacing(spacing)
        } finally {
            attributeArray.recycle()
        }
    }

    private fun addDot(): ImageView {
        return ImageView(context).apply {
            setImageResource(R.drawable.ic_green_dot)
            alpha = 0.2f
            addView(this)
        }
    }

    private fun addSpace(): Space = Space(context).also { addView(it) }

    private fun addViews() {
        // Delays of 0, 500 and 1000 ms with a 1000 ms duration mean the third dot begins rising
        // just as the first reaches full alpha and starts to fade.
        dots += Dot(addDot(), getLinearValueAnimator())
        spaces += addSpace()

        dots += Dot(addDot(), getLinearValueAnimator(500L))
        spaces += addSpace()

        dots += Dot(addDot(), getLinearValueAnimator(1000L))
    }

    /**
     * REVERSE mode runs 0.2 to 1 over 1000 ms and then 1 back to 0.2, so one full pulse takes 2000
     * ms and repeats until cancelled.
     */
    private fun getLinearValueAnimator(delay: Long = 0) =
        ValueAnimator().apply {
            setFloatValues(0.2f, 1f)
            duration = 1000L
            startDelay = delay
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

    /**
     * Adds a new listener on every attach, which is why unregisterValueAnimator removes them all
     * on detach; otherwise listeners would pile up across attach cycles.
     */
    private fun registerValueAnimator() {
        dots.forEach {
            it.valueAnimator.addUpdateListener { animator: ValueAnimator ->
                it.imageView.alpha = (animator.animatedValue as Float)
            }
            it.valueAnimator.start()
        }
    }

    private fun setDotColor(dotColor: Int) {
        dots.map { it.imageView }.forEach { it.setColorFilter(dotColor) }
    }

    private fun setDotRadius(dotRadius: Float) {
        dots.map { it.imageView }.forEach {
            // addView gave each child default LinearLayout params, and assigning them back
            // triggers a relayout; for example a radius of 4.6 px gives a 9x9 px dot, because
            // toInt truncates 9.2.
            it.layoutParams = it.layoutParams.apply {
                width = (dotRadius * 2).toInt()
                height = (dotRadius * 2).toInt()
            }
        }
    }

    private fun setDotSpacing(dotSpacing: Float) {
        spaces.forEach {
            // Only the width changes, because the row is horizontal, so the spaces set the gaps
            // between dots.
            it.layoutParams = it.layoutParams.apply {
                width = dotSpacing.toInt()
            }
        }
    }

    /**
     * Cancelling stops the animators, which would otherwise keep running after the view leaves the
     * window.
     */
    private fun unregisterValueAnimator() {
        dots.forEach {
            it.valueAnimator.cancel()
            it.valueAnimator.removeAllUpdateListeners()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) registerValueAnimator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) unregisterValueAnimator()
    }

}
