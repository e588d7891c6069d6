/*
 * Defines how popups are built: a message dialog with accept and optional deny buttons, and a
 * dialog that passes entered text to a callback.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context

interface PopupRenderingComponent {
    /**
     * Only context and acceptButtonText have no default, so callers can leave out the message, the
     * title, the deny button and both actions.
     */
    fun render(
        context: Context,
        message: CharSequence? = null,
        title: CharSequence? = null,
        acceptButtonText: CharSequence,
        denyButtonText: CharSequence? = null,
        acceptButtonAction: (() -> Unit)? = null,
        denyButtonAction: (() -> Unit)? = null
    ): Dialog

    /**
     * Here the message is required, and inputAction receives the entered String.
     */
    fun renderTextInputDialog(
        context: Context,
        message: CharSequence,
        title: CharSequence? = null,
        acceptButtonText: CharSequence,
        denyButtonText: CharSequence? = null,
        inputAction: ((String) -> Unit)? = null,
        denyButtonAction: (() -> Unit)? = null
    ): Dialog
}
