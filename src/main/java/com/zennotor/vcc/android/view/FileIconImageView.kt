/*
 * Image view that adds one custom state attribute, chosen from FileIconState, to its drawable
 * state, so a state-list drawable can show a different icon for each file transfer state.
 * setFileIconState stores the value and calls refreshDrawableState. The framework then calls
 * onCreateDrawableState again, which adds the attribute that matches.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zennotor.vcc.android.R

class FileIconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val STATE_TRANSFER = intArrayOf(R.attr.state_transfer)
    private val STATE_FINISHED = intArrayOf(R.attr.state_finished)
    private val STATE_IN_QUEUE = intArrayOf(R.attr.state_in_queue)
    private val STATE_CANCELED = intArrayOf(R.attr.state_canceled)
    private val STATE_OUTDATED = intArrayOf(R.attr.state_outdated)

    /**
     * Starts as TRANSFER. Assigning it directly does not refresh the drawable, so setFileIconState
     * is the way to change it.
     */
    internal var fileIconState: FileIconState = FileIconState.TRANSFER

    init {
        refreshDrawableState()
    }

    fun setFileIconState(newFileIconState: FileIconState) {
        fileIconState = newFileIconState
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The parent constructor calls this before the fields are set; the init block refreshes afterwards.
        @Suppress("SENSELESS_COMPARISON")
        if (fileIconState == null) return super.onCreateDrawableState(extraSpace)
        // Reserves five extra slots, one for each enum value, although only one is used.
        // mergeDrawableStates needs free room after the parent's states to write the attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 5)

        when (fileIconState) {
            FileIconState.TRANSFER -> mergeDrawableStates(drawableState, STATE_TRANSFER)
            FileIconState.FINISHED -> mergeDrawableStates(drawableState, STATE_FINISHED)
            FileIconState.IN_QUEUE -> mergeDrawableStates(drawableState, STATE_IN_QUEUE)
            FileIconState.CANCELLED -> mergeDrawableStates(drawableState, STATE_CANCELED)
            FileIconState.OUTDATED -> mergeDrawableStates(drawableState, STATE_OUTDATED)
        }
        return drawableState
    }

    enum class FileIconState {
        TRANSFER, FINISHED, IN_QUEUE, CANCELLED, OUTDATED
    }
}
