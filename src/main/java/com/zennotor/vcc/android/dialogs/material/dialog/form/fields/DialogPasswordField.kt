/*
 * Adds a toggle to an EditText that shows or hides a password. The field starts masked with the
 * "disabled" icon at its end. Each tap released over that icon swaps the icon and switches the
 * input type between plain and password text.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.form.fields

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import com.zennotor.vcc.android.view.TypefaceEditText

class DialogPasswordField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle)
    : TypefaceEditText(context, attrs, defStyleAttr) {

    private var showPasswordEnabled: Boolean = false

    fun setupPasswordIcon(enabledIcon: Drawable, disabledIcon: Drawable) {

        // The start, top and bottom slots are cleared, and the icon goes in the end slot that the
        // touch check reads as index 2.
        setCompoundDrawablesWithIntrinsicBounds(null, null, disabledIcon, null)

        // Tapping the end drawable toggles password visibility
        setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // A tap counts only when it lands within the icon's width of the right edge. For
                // example, with a width of 600 and a 48-wide icon, x must be at least 552.
                if (motionEvent.x >= width - compoundDrawables[2].bounds.width()) {
                    val icon = if (showPasswordEnabled) disabledIcon else enabledIcon
                    setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    showPasswordEnabled = !showPasswordEnabled
                    inputType = if (showPasswordEnabled)
                        InputType.TYPE_CLASS_TEXT
                    else
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }

            // Returning false lets the EditText still handle the touch itself, for focus and
            // cursor placement.
            false
        }
    }
}
