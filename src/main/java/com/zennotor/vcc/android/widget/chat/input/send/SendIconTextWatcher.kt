/*
 * Enables the send button image only while the input holds non-blank text. It starts disabled
 * until the first text change.
 */
package com.zennotor.vcc.android.widget.chat.input.send

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

internal class SendIconTextWatcher(val buttonImage: ImageView) : TextWatcher {

    init {
        buttonImage.isEnabled = false
    }

    override fun afterTextChanged(s: Editable) { // nothing to implement here
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { // nothing to implement here
    }

    /**
     * Whitespace-only text counts as blank, so it keeps the button disabled.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        buttonImage.isEnabled = s.isNotBlank()
    }
}
