/*
 * Transition that animates a view's rotation. It stores the view's rotation under one key when the
 * start and end scenes are captured. createAnimator builds an ObjectAnimator from the start
 * rotation to the end rotation, and returns null when either snapshot is missing or the two angles
 * match.
 */
package com.zennotor.vcc.android.view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import androidx.transition.Transition
import androidx.transition.TransitionValues

import com.ailleron.timber.log.Timber

import ObfuscatedStrings.StringDecoder

class Rotate : Transition() {
    private val PROPERTY_NAME = StringDecoder.decode(49876)

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_NAME] = transitionValues.view.rotation
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_NAME] = transitionValues.view.rotation
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // This is an equality check on the two snapshots, so a call where both are null also ends
        // here.
        if (startValues == endValues) {
            return null
        }

        if (startValues != null && endValues != null) {
            val aim = endValues.view
            val startRotation = startValues.values[PROPERTY_NAME] as Float
            val endRotation = endValues.values[PROPERTY_NAME] as Float

            // No animation needed
            if (startRotation == endRotation) {
                Timber.d(StringDecoder.decode(49888))
                return null
            }

            // By the time this runs the view already shows the end rotation, so it is set back to
            // the start angle first; otherwise the first frame would jump. For example, 0 to 90
            // starts the view at 0.
            aim.rotation = startRotation
            Timber.d(StringDecoder.decode(49886) + startRotation.toString() + StringDecoder.decode(49887) + endRotation.toString())

            return ObjectAnimator.ofFloat(aim,
                View.ROTATION,
                startRotation,
                endRotation);
        }

        return null
    }
}
