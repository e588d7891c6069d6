/*
 * Provides a ConstraintLayout base for upgrade views that animates changes to its visibility
 * instead of applying them at once. setVisibility chooses show or hide, and both build a 400 ms
 * ObjectAnimator on this view and pass it to playAnimation. playAnimation keeps one AnimatorSet in
 * currentAnimation, so a new request cancels the one in progress. Subclasses receive onViewVisible
 * when a fade-in starts and onViewHidden when a fade-out ends.
 */
package com.zennotor.vcc.android.activities.upgrade.contract

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView

import vfhrx.u

abstract class BaseUpgradeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), UpgradeView {

    private var currentAnimation: AnimatorSet? = null

    private fun hide(onEnd: () -> Unit) {
        val hideAnimation = ObjectAnimator.ofFloat(this, u.a(59357), 1F, 0F).apply {
            duration = 400L
        }
        playAnimation(hideAnimation, onEnd = onEnd)
    }

    private fun show(onStart: () -> Unit) {
        val showAnimation = ObjectAnimator.ofFloat(this, u.a(59360), 0F, 1F).apply {
            duration = 400L
        }
        playAnimation(showAnimation, onStart = onStart)
    }

    private fun playAnimation(animation: ObjectAnimator, onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
        // For a running set, Android's cancel also delivers onAnimationEnd, so a replaced hide
        // still runs its end callback before the new animation begins.
        currentAnimation?.cancel()
        currentAnimation = AnimatorSet().apply {
            play(animation)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    onEnd()
                    // Clearing the reference lets the next playAnimation skip cancelling an
                    // animation that has already finished.
                    currentAnimation = null
                }
                override fun onAnimationStart(animation: Animator?) {
                    onStart()
                }
            })
            start()
        }
    }

    override fun setVisibility(visibility: Int) {
        Timber.d("${u.a(59362)}$visibility")
        if (visibility == View.VISIBLE) {
                // Visibility is applied at the start of the fade-in, so the view is visible while
                // it animates in.
                show {
                    // Inside the lambda, super refers to ConstraintLayout's setVisibility, so this
                    // call does not re-enter the override and loop.
                    super.setVisibility(View.VISIBLE)
                    onViewVisible()
                }
            } else {
                // The requested value, GONE or INVISIBLE, is applied only when the fade-out ends,
                // so the view stays on screen while it fades.
                hide {
                    super.setVisibility(visibility)
                    onViewHidden()
                }
        }
    }

    abstract fun onViewVisible()
    abstract fun onViewHidden()
}
