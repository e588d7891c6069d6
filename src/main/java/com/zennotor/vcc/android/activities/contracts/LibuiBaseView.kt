/*
 * Declares helpers that build a one-shot fade-in/fade-out AnimatorSet for a view and that trigger
 * vibration.
 */
package com.zennotor.vcc.android.activities.contracts

import android.animation.AnimatorSet
import android.view.View

interface LibuiBaseView {
    fun setFadeInFadeOutOneShotAnimation(view: View): AnimatorSet

    fun triggerVibration()
}
