/*
 * Edit text that sees the back key before the soft keyboard does, so an attached
 * SurfaceFrameEffect learns when the keyboard is hidden. A first back press calls onKeyboardHide
 * and sets a flag; the next non-back key clears the effect's image and resets the flag; a repeated
 * back press hides the keyboard directly. attachFrameEffect must run before any such key arrives,
 * because both effect calls use !!. Returning false leaves every key to normal handling.
 */
package com.zennotor.vcc.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager

import com.zennotor.vcc.android.view.util.blur.SurfaceFrameEffect

class KeyPreImeTypefaceEditText : TypefaceEditText {

    private var surfaceFrameEffect: SurfaceFrameEffect? = null

    private var keycodeBackPressed = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle) : super(
        context,
        attrs,
        defStyle
    )

    fun attachFrameEffect(surfaceFrameEffect: SurfaceFrameEffect) {
        this.surfaceFrameEffect = surfaceFrameEffect
        setOnTouchListener(surfaceFrameEffect)
        setOnClickListener(surfaceFrameEffect)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                surfaceFrameEffect!!.onKeyboardHide()
                keycodeBackPressed = true
            } else {
                // hide keyboard manually
                val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(windowToken, 0)
            }
        } else if (keycodeBackPressed) {
            surfaceFrameEffect!!.clearImage()
            keycodeBackPressed = false
        }
        return false
    }

}
