/*
 * Gives TextWatcher empty default bodies for all three callbacks, so an implementer, such as an
 * object expression, overrides only the callback it needs.
 */
package com.zennotor.vcc.android.view.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Implementation of [TextWatcher] with empty methods.
 */
interface SimpleTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
