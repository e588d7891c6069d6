/*
 * Measures the soft keyboard's height with an invisible popup: zero width, full height, placed
 * over the activity's content view. When the keyboard opens, the popup's window is resized, so its
 * visible display frame shrinks. On every global layout, the frame's bottom is compared with the
 * display height. The result is cached per orientation and passed to the observer while
 * notifications are allowed. Call start() only after the content view is attached to a window, and
 * call close() to drop the observer and dismiss the popup.
 */
package com.zennotor.vcc.android.helpers

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

import com.zennotor.vcc.android.R

import vfhrx.u

class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {
    /**
     * Last measured keyboard height in pixels for each orientation. Both are reset to 0 whenever a
     * layout pass measures no keyboard.
     */
    private var keyboardPortraitHeight: Int = 0
    private var keyboardLandscapeHeight: Int = 0

    private val popupView: View?
    private var allowNotify: Boolean = true
    private var observer: KeyboardHeightObserver? = null
    private val parentView: View

    /**
     * Read on every access, so a rotation is picked up without any extra bookkeeping.
     */
    private val screenOrientation: Int
        get() = activity.resources.configuration.orientation

    init {
        val inflator = activity.getSystemService(u.a(18654)) as LayoutInflater
        this.popupView = inflator.inflate(R.layout.keyboard_measure_popup_window, null, false)

        this.contentView = popupView
        // ADJUST_RESIZE makes the popup shrink when the keyboard appears, and the measurement
        // depends on that shrinking.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        parentView = activity.findViewById(android.R.id.content)

        // Zero width keeps the popup from covering any content. Full height lets its frame bottom
        // track the top of the keyboard.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT

        this.popupView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                handleOnGlobalLayout()
            }
        })
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)

        val rect = Rect()
        if (popupView != null) {
            popupView.getWindowVisibleDisplayFrame(rect)
        }

        val orientation = screenOrientation
        // Example: a display 2000 px tall with a frame bottom at 1200 gives a keyboard height of
        // 800 px.
        val keyboardHeight = screenSize.y - rect.bottom

        // A height of 0 means the keyboard is closed. Observers hear 0, and both cached heights
        // are cleared.
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation)
            keyboardPortraitHeight = 0
            keyboardLandscapeHeight = 0
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                keyboardPortraitHeight = keyboardHeight
                notifyKeyboardHeightChanged(keyboardHeight, orientation)
            } else {
                keyboardLandscapeHeight = keyboardHeight
                notifyKeyboardHeightChanged(keyboardHeight, orientation)
            }
        }
    }

    private fun notifyKeyboardHeightChanged(height: Int, orientation: Int) {
        if (allowNotify) {
            val observer = this.observer
            observer?.onKeyboardHeightChanged(height, orientation)
        }
    }

    fun close() {
        // The observer is cleared before dismiss, so no callback arrives after close.
        observer = null
        dismiss()
    }

    interface KeyboardHeightObserver {

        /** Called when there is any change of height in the softkeyboard
         * @param height height in pixels of the open keyboard
         * @param orientation can be one of Configuration.ORIENTATION_LANDSCAPE / Configuration.ORIENTATION_PORTRAIT
         */
        fun onKeyboardHeightChanged(height: Int, orientation: Int)
    }

    /**
     * Returns 0 if the keyboard has not been measured in the current orientation since it was last
     * closed.
     */
    fun getKeyboardHeight(): Int {
        return if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            keyboardPortraitHeight
        } else {
            keyboardLandscapeHeight
        }
    }

    fun setAllowNotify(allowNotify: Boolean) {
        this.allowNotify = allowNotify
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    /**
     * start monitoring the height of keyboard from the parent activity's window
     */
    fun start() {
        if (!isShowing) {
            // Without a window token the popup cannot be shown, so start() does nothing then and
            // must be called again later.
            if (parentView.windowToken != null) {
                // A fully transparent background keeps the popup invisible.
                setBackgroundDrawable(ColorDrawable(0))
                showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }
}
