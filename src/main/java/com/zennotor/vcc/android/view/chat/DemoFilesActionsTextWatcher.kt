/*
 * TextWatcher that calls the given zero-argument action on every text change, without looking at
 * the text; the before and after callbacks do nothing.
 */
package com.zennotor.vcc.android.view.chat

import android.text.Editable
import android.text.TextWatcher
import kotlin.reflect.KFunction0

class DemoFilesActionsTextWatcher(private val action: KFunction0<Unit>) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        action()
    }
}
