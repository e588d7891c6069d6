/*
 * Abstract hint bar that slides down into place, stays for a given number of seconds and then
 * slides back up; subclasses draw the text in setHint. showHint stops any running timer and hides
 * a visible bar first, then runs the show animation. Only when that animation ends does an RxJava
 * timer start, which calls hideHint on the main thread. The user can also drag the bar upward to
 * dismiss it early.
 */
package com.zennotor.vcc.android.view

import android.animation.Animator
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Animation lengths in milliseconds; showing takes twice as long as hiding.
 */
const val SHOW_DURATION = 300
const val HIDE_DURATION = 150

@Suppress("LeakingThis")
abstract class HintBarView : LinearLayout, View.OnTouchListener {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Holds the pending auto-hide timer; it is null when no timer is running.
     */
    private var timerDisposable: Disposable? = null

    abstract fun setHint(hint: String)

    /**
     * Every constructor calls this, so the bar always starts invisible, with itself as its own
     * touch listener.
     */
    fun init() {
        visibility = View.INVISIBLE
        setOnTouchListener(this)
    }

    // Dragging the bar up by more than a third of its height dismisses it
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val height = height
        // Negative while the finger is above the bar's bottom edge.
        val dY = motionEvent.rawY - bottom
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claims the gesture so that the MOVE and UP events that follow come here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Clamped at zero, so the bar can only be dragged upward, never below where it
                // rests.
                this.translationY = min(0f, dY)
            }
            MotionEvent.ACTION_UP -> {
                // height / 3 is integer division. For a height of 90 the limit is -30, so a drag
                // to -40 hides the bar and a drag to -20 lets it spring back.
                if (this.translationY <= 0 - (height / 3)) {
                    clearCounter()
                    hideHint(null)
                } else {
                    resetPosition()
                }
            }
            else -> {
                // Other actions, such as CANCEL, are not handled and leave the translation where
                // it is.
                return false
            }
        }
        return true
    }

    private fun resetPosition() {
        animate()
                .translationY(0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(SHOW_DURATION.toLong())
                .start()
    }

    private fun animateShow(text: String, time: Int) {
        // Starts exactly one bar height above its resting place, then slides down to zero.
        translationY = -height.toFloat()
        visibility = View.VISIBLE

        setHint(text)

        animate()
                .translationY(0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        translationY = 0f
                        // The countdown starts only once the bar is fully shown.
                        enableCounter(time)
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                .setDuration(SHOW_DURATION.toLong())
                .start()
    }

    private fun animateHide(onHidden: (() -> Unit)? = null) {
        animate()
                .translationY(-height.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        visibility = View.INVISIBLE
                        onHidden?.invoke()
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                .setDuration(HIDE_DURATION.toLong())
                .start()
    }

    fun showHint(text: String, time: Int) {
        // Stops a pending hide from the previous hint, so it cannot close this new one early.
        clearCounter()

        if (visibility == View.VISIBLE) {
            // A visible bar slides out before the new text slides in.
            animateHide {
                animateShow(text, time)
            }
        } else {
            animateShow(text, time)
        }
    }

    fun hideHint(function: (() -> Unit)? = null) {
        animateHide(function)
    }

    private fun enableCounter(time: Int) {
        clearCounter()
        // After time seconds, hideHint runs on the main thread. A time of 0 hides the bar as soon
        // as the timer fires.
        timerDisposable = Observable.timer(time.toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.hideHint() }
    }

    private fun clearCounter() {
        timerDisposable?.dispose()
        timerDisposable = null
    }
}
