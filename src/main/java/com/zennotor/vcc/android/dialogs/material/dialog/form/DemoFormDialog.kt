/*
 * Builds a dialog whose content is a vertical form of text and password inputs, one per form item.
 * The fields are inflated and recorded in fieldMap by setupContentView, and setupContentTheme then
 * styles whatever fieldMap holds, so the content must be built before the theme is applied. One
 * shared text watcher keeps the positive button enabled only while every field has non-blank text.
 * Callers read values back by item id through getTextFromInput.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.form

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.common.util.InputMethodUtils
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.FormItem
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.dialog.form.fields.DialogPasswordField
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import vfhrx.u

class DemoFormDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    private val formItems: List<FormItem>
) : DemoBaseDialog(
    windowContext,
    dialogTheme,
    titleText,
    messageText,
    autoDismiss,
    isCancelable,
    cancelOnTouchOutside,
    positiveButtonInfo,
    negativeButtonInfo
) {

    private val fieldMap: MutableMap<FormItem, EditText> = mutableMapOf()

    override fun dismiss() {
        // The soft keyboard is hidden before the base dismissal runs, while the dialog view is
        // still available to pass in.
        InputMethodUtils.hideSoftInput(context, view)
        super.dismiss()
    }

    /**
     * A map keyed by item id is rebuilt from fieldMap on each call. If two items share an id, the
     * later entry replaces the earlier one. An unknown id, or a call made before the fields exist,
     * returns the value from u.a instead.
     */
    fun getTextFromInput(id: String): String = fieldMap.mapKeys { it.key.id }[id]?.text?.toString() ?: u.a(51151)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form starts empty, so confirming is blocked until the text watcher sees every field
        // filled.
        positiveButton.isEnabled = false
    }

    private fun setupPasswordTheme(formItem: FormItem.Password, dialogTheme: DialogTheme, input: DialogPasswordField) {
        dialogTheme.inputTheme.apply {
            input.setTextColor(inputTextColor)
            input.setHintTextColor(inputHintColor)
            ViewCompat.setBackgroundTintList(input, ColorStateList.valueOf(inputUnderLineColor))

            // Both icons get the text colour as a SRC_ATOP tint so they match the input. They are
            // then handed to the field, which shows the disabled icon first.
            if (formItem.showPasswordIcon) {
                val enabledIcon = ContextCompat.getDrawable(context, enabledPasswordIcon)?.apply {
                    setColorFilter(inputTextColor, PorterDuff.Mode.SRC_ATOP)
                }
                val disabledIcon = ContextCompat.getDrawable(context, disabledPasswordIcon)?.apply {
                    setColorFilter(inputTextColor, PorterDuff.Mode.SRC_ATOP)
                }

                input.setupPasswordIcon(enabledIcon!!, disabledIcon!!)
            }
        }
    }

    private fun setupTextInputTheme(formItem: FormItem.Text, dialogTheme: DialogTheme, input: EditText) {
        dialogTheme.inputTheme.apply {
            input.setTextColor(inputTextColor)
            input.setHintTextColor(inputHintColor)
            ViewCompat.setBackgroundTintList(input, ColorStateList.valueOf(inputUnderLineColor))

            if (formItem.useOnlyNumbers) {
                // This replaces the layout's input type, so the keyboard offers digits only.
                input.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    override fun setupContentTheme(dialogTheme: DialogTheme) {
        // Only fields already in fieldMap are styled. The cast holds because setupContentView
        // inflates every password item as a DialogPasswordField.
        fieldMap.forEach { (formItem, input) ->
            when (formItem) {
                is FormItem.Text -> setupTextInputTheme(formItem, dialogTheme, input)
                is FormItem.Password -> setupPasswordTheme(formItem, dialogTheme, input as DialogPasswordField)
            }
        }
    }

    override fun setupContentView(contentView: FrameLayout) {
        val formContainer = layoutInflater.inflate(R.layout.demo_dialog_form_view, null, false) as LinearLayout

        formItems.forEach { formItem ->

            val input = when (formItem) {
                is FormItem.Text -> {
                    layoutInflater.inflate(
                        R.layout.demo_dialog_input_view,
                        null,
                        false
                    ) as EditText
                }
                is FormItem.Password -> layoutInflater.inflate(
                    R.layout.demo_dialog_password_view,
                    null,
                    false
                ) as DialogPasswordField
            }

            input.hint = formItem.label
            // All fields share one watcher, so a change in any field re-checks every field.
            input.addTextChangedListener(fieldNotEmptyTextWatcher)

            // If two items are equal as map keys, the later one replaces the earlier entry, but
            // both views are still added to the form.
            fieldMap[formItem] = input

            formContainer.addView(input)
        }

        contentView.addView(formContainer)
    }

    // Enables the positive button only while no field is blank
    private val fieldNotEmptyTextWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // For example, the fields "abc" and "  " give false because the second is blank, so
            // the button is disabled. With no fields at all, all() is true.
            positiveButton.isEnabled = fieldMap.values.all {
                it.text.isNotBlank()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
