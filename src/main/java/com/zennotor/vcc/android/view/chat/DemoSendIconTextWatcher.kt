/*
 * Shows the send image only while the text input holds something other than whitespace: the
 * constructor hides it at once, and every text change sets it to VISIBLE or GONE.
 */
package com.zennotor.vcc.android.view.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

class DemoSendIconTextWatcher(private val buttonImage: ImageView) : TextWatcher {

	init {
		buttonImage.visibility = View.GONE
	}

	override fun afterTextChanged(s: Editable) {
	}

	override fun beforeTextChanged(
			s: CharSequence,
			start: Int, count: Int, after: Int,
	) {
	}

	override fun onTextChanged(
			s: CharSequence,
			start: Int, before: Int, count: Int,
	) {
		buttonImage.visibility = if (s.isNotBlank()) View.VISIBLE else View.GONE
	}
}
