/*
 * Builds AlertDialog popups colored from the injected style configuration: a confirm dialog with
 * an optional message and deny button, and a dialog that collects one line of text. Each public
 * override reads the popup, font and link colors from styleProvider.fastCustomizationConfig and
 * passes them to a private overload of the same name, which builds the dialog. Both builders wrap
 * the title and message with the font color and pass them through fromHtml, add the buttons and
 * block cancelling. Buttons, window and input are colored in the show listener, and the dialog is
 * returned unshown for the caller to show.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.fromHtml
import com.zennotor.util.extensions.showSoftKeyboard
import com.zennotor.vcc.android.R
import com.zennotor.vcc.shared.configuration.IStyleProvider
import vfhrx.u

class DemoNewPopupRenderingComponent : PopupRenderingComponent{

    /**
     * Set by the init block through InjectionContext; reading it before that injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    override fun render(
        context: Context,
        message: CharSequence?,
        title: CharSequence?,
        acceptButtonText: CharSequence,
        denyButtonText: CharSequence?,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ): Dialog {
        // These colors may be null here; the private render skips each styling step whose color is
        // null.
        val popupColor = styleProvider.fastCustomizationConfig.clientPopupColor
        val textColor = styleProvider.fastCustomizationConfig.clientPopupFontColor
        // The link font color becomes the text color of the positive button.
        return render(context, message, title, acceptButtonText, denyButtonText, acceptButtonAction, denyButtonAction, popupColor, textColor, styleProvider.fastCustomizationConfig.clientLinkFontColor)
    }

    override fun renderTextInputDialog(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        acceptButtonText: CharSequence,
        denyButtonText: CharSequence?,
        acceptButtonAction: ((text: String)-> Unit)?,
        denyButtonAction: (() -> Unit)?
    ): Dialog {
        // The text input builder needs non-null colors, so all three config values must be set, or
        // !! throws NullPointerException before any dialog is built.
        val popupColor = styleProvider.fastCustomizationConfig.clientPopupColor!!
        val textColor = styleProvider.fastCustomizationConfig.clientPopupFontColor!!
        val linkColor = styleProvider.fastCustomizationConfig.clientLinkFontColor!!
        return renderTextInputDialog(context, message, title, acceptButtonText, denyButtonText, acceptButtonAction, denyButtonAction, popupColor, textColor, linkColor)
    }

    private fun render(
        context: Context,
        message: CharSequence?,
        title: CharSequence?,
        acceptButtonText: CharSequence,
        denyButtonText: CharSequence?,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?,
        popupBackgroundColor: String?,
        popupTextColor: String?,
        popupAccentColor: String?

    ): Dialog {
        val dialogBuilder = AlertDialog.Builder(context)

        // Title and message are each joined as textPrefix, font color, textSeparator, text,
        // textSuffix, and the result goes to fromHtml.
        val textSuffix = u.a(13423)
        val textSeparator = u.a(13424)
        val textPrefix = u.a(13425)

        title?.let {
            title.isBlank()
            dialogBuilder.setTitle(fromHtml(textPrefix+ popupTextColor+textSeparator+title+textSuffix))
        }

        // A null message leaves the dialog without a message.
        message?.let {
            dialogBuilder.setMessage(fromHtml(textPrefix+ popupTextColor+textSeparator+message+textSuffix))
        }
        // The listener only invokes the optional action, because AlertDialog closes itself after a
        // standard button click.
        dialogBuilder.setPositiveButton(
            acceptButtonText,
            DialogInterface.OnClickListener { _, _ ->  acceptButtonAction?.invoke() })
        // Without deny text there is no negative button, and denyButtonAction is never called.
        denyButtonText?.let {
            dialogBuilder.setNegativeButton(
                it
            ) { dialog, _ ->
                denyButtonAction?.invoke()
                dialog.dismiss()
            }
        }
        // Back presses and outside touches do not close the dialog, so the user leaves it through
        // its buttons.
        dialogBuilder.setCancelable(false)

        val alertDialog = dialogBuilder.create()

        // getButton returns null until the dialog is shown, so styling waits for this listener;
        // the ?. calls skip buttons that were never added.
        alertDialog.setOnShowListener {
            popupAccentColor?.let {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException otherwise, here inside the show listener.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor(it))
            }
            popupTextColor?.let {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor(it))
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(Color.parseColor(it))
            }
            popupBackgroundColor?.let {
                alertDialog.window.setBackgroundDrawable(ColorDrawable(Color.parseColor(it)))
            }
        }

        return alertDialog
    }

    /**
     * Builds the same styled dialog as render with an inflated text field; its text goes to the
     * accept action.
     */
    private fun renderTextInputDialog(context: Context,
                              message: CharSequence,
                              title: CharSequence?,
                              acceptButtonText: CharSequence,
                              denyButtonText: CharSequence?,
                              acceptButtonAction: ((text: String)-> Unit)?,
                              denyButtonAction: (() -> Unit)?,
                              popupBackgroundColor: String,
                              popupTextColor: String,
                              popupAccentColor: String): Dialog {

        val view = LayoutInflater.from(context).inflate(R.layout.demo_popup_text_input, null, false)
        val input =view.findViewById<AppCompatEditText>(R.id.input_text)
        input.setTextColor(Color.parseColor(popupTextColor))

        // Matched to colors by index: an enabled button gets the accent color and a disabled one
        // the font color.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))

        val colors = intArrayOf(Color.parseColor(popupAccentColor), Color.parseColor(popupTextColor))
        
        val dialogBuilder = AlertDialog.Builder(context)

        val textSuffix = u.a(13428)
        val textSeparator = u.a(13429)
        val textPrefix = u.a(13430)

        title?.let {
            title.isBlank()
            dialogBuilder.setTitle(fromHtml(textPrefix+ popupTextColor+textSeparator+title+textSuffix))
        }

        // Unlike render, the message is required here and is always set.
        dialogBuilder.setMessage(fromHtml(textPrefix+ popupTextColor+textSeparator+message+textSuffix))
        dialogBuilder.setView(view)
        // The field is read at click time, so the action gets the current text, such as "abc".
        dialogBuilder.setPositiveButton(
            acceptButtonText
        ) { _, _ -> acceptButtonAction?.invoke(input.text.toString()) }
        denyButtonText?.let {
            dialogBuilder.setNegativeButton(
                it
            ) { dialog, _ ->
                denyButtonAction?.invoke()
                dialog.dismiss()
            }
        }
        dialogBuilder.setCancelable(false)

        val alertDialog = dialogBuilder.create()

        alertDialog.setOnShowListener {

            // Each change re-checks the button: typing "a" enables it, while "" or only spaces
            // such as "  " disable it again.
            input.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !s.isBlank()
                }

            })

            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)

            positiveButton.setTextColor(ColorStateList(states, colors))

            // Starts disabled until the watcher above sees non-blank text, so blank text cannot
            // reach the accept action.
            positiveButton.isEnabled = false

        // The deny button uses a fixed color resource, not a configured color.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, R.color.demo_button_red))
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(Color.parseColor(popupTextColor))

            alertDialog.window.setBackgroundDrawable(ColorDrawable(Color.parseColor(popupBackgroundColor)))

            ViewCompat.setBackgroundTintList(input, ColorStateList.valueOf(Color.parseColor(popupTextColor)));

            input.showSoftKeyboard()
        }

        return alertDialog
    }

    /**
     * Runs on construction, so styleProvider is set before any render method can be called on the
     * instance.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
    }
}
