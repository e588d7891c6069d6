/*
 * Builds a themed dialog from a shared layout with a title, a message, a content frame filled by
 * subclasses and up to two buttons, and tracks each instance in a DialogsManager. In onCreate the
 * dialog injects its dependencies, applies its cancel flags, defers theming to the show event and
 * registers itself with the manager. Each onStart sizes the window and then fills the title,
 * message, content and buttons. Subclasses supply setupContentView and setupContentTheme.
 * Injection must run before anything reads defaultTheme or dialogsManager.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

/**
 * A null dialogTheme makes both the base views and the subclass content use the injected
 * defaultTheme.
 */
abstract class DemoBaseDialog(windowContext: Context, val dialogTheme: DialogTheme?, private val titleText: CharSequence?, private val messageText: CharSequence?, private val autoDismiss: Boolean, private val isCancelable: Boolean, private val cancelOnTouchOutside: Boolean, private val positiveButtonInfo: PositiveButton?, private val negativeButtonInfo: NegativeButton?) : Dialog(windowContext) {

    @Inject
    lateinit var defaultTheme: DialogTheme

    @Inject
    lateinit var dialogsManager: DialogsManager

    /**
     * Runs after a button's own click callback. When autoDismiss is true, onStart replaces any
     * listener assigned here.
     */
    var dismissListener: (() -> Unit)? = null

    internal val view = layoutInflater.inflate(R.layout.demo_dialog_layout, null, false) as ConstraintLayout

    val positiveButton by bindView<Button>(R.id.dialog_positive_button)
    val negativeButton by bindView<Button>(R.id.dialog_negative_button)

    private val dialogRootView by bindView<View>(R.id.dialog_root_view)
    private val title by bindView<TextView>(R.id.dialog_title)
    private val message by bindView<TextView>(R.id.dialog_message)
    private val buttonsLayout by bindView<View>(R.id.buttons_layout)
    private val dialogContent by bindView<FrameLayout>(R.id.dialog_content)

    abstract fun setupContentView(contentView: FrameLayout)
    abstract fun setupContentTheme(dialogTheme: DialogTheme)

    /**
     * Undoes the registration made in onCreate by removing the dialog from the manager before
     * dismissing it.
     */
    private fun setAutoDismissListener() {
        if (autoDismiss) {
            dismissListener =  {
                dialogsManager.remove(this)
                this.dismiss()
            }
        }
    }

    /**
     * ColorStateList takes the first state set that matches. An enabled button gets enabledColor
     * and a disabled one gets disabledColor. The empty set matches any state and serves as the
     * fallback.
     */
    private fun setButtonTextColor(button: Button, enabledColor: Int, disabledColor: Int) {
        val checked = intArrayOf(android.R.attr.state_enabled)
        val unchecked = intArrayOf(-android.R.attr.state_enabled)
        val empty = intArrayOf()
        val colors = intArrayOf(enabledColor, disabledColor, enabledColor)
        val colorStateList = ColorStateList(arrayOf(checked, unchecked, empty), colors)
        button.setTextColor(colorStateList)
    }

    /**
     * The width is a fraction of the display width, so a 1080 px display at 0.85 gives a 918 px
     * window. Height wraps the content.
     */
    private fun setDialogWindowWidth(width: Double) {
        window?.let {
            val size = Point()
            val display: Display = it.windowManager.defaultDisplay
            display.getSize(size)
            it.setLayout((size.x * width).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    /**
     * With no button info at all, the whole button bar is hidden. Otherwise each button without
     * info is hidden on its own. A click passes the matching DialogInterface constant to the
     * caller's callback and then runs dismissListener.
     */
    private fun setupDialogButtons() {
        if(shouldBeButtonLayoutVisible()) {
            positiveButtonInfo?.let {
                positiveButton.text = it.text
                positiveButton.visibility = View.VISIBLE
                positiveButton.setOnClickListener {
                    positiveButtonInfo.onClickListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
                    dismissListener?.invoke()
                }
            } ?: let {
                positiveButton.visibility = View.GONE
            }
            negativeButtonInfo?.let {
                negativeButton.text = it.text
                negativeButton.visibility = View.VISIBLE
                negativeButton.setOnClickListener {
                    negativeButtonInfo.onClickListener?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
                    dismissListener?.invoke()
                }
            }  ?: let {
                negativeButton.visibility = View.GONE
            }
        } else {
            buttonsLayout.visibility = View.GONE
        }
    }

    private fun setupDialogTheme(theme: DialogTheme) {
        // mutate() keeps the color filter from spreading to other views that share this drawable's
        // state. SRC_IN paints the background color inside the drawable's shape.
        dialogRootView.background.mutate().setColorFilter(theme.backgroundColor, PorterDuff.Mode.SRC_IN)
        title.setTextColor(theme.titleColor)
        message.setTextColor(theme.messageColor)
        theme.positiveButtonTheme.run {
            setButtonTextColor(positiveButton, this.enabledButtonColor, this.disabledButtonColor)
        }
        theme.negativeButtonTheme.run {
            setButtonTextColor(negativeButton, this.enabledButtonColor, this.disabledButtonColor)
        }
    }

    private fun setupMessage() {
        message.text = messageText
        // A null, empty or whitespace-only message hides the view, so "   " is not shown.
        message.visibility = if (messageText != null && messageText.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun setupTitle() {
        title.text = titleText
        title.visibility = if (titleText != null && titleText.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun shouldBeButtonLayoutVisible() = positiveButtonInfo != null || negativeButtonInfo != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before dialogsManager.add below and before the show listener reads
        // defaultTheme. Until then both lateinit fields are unset and reading them throws.
        InjectionContext.getUiComponent().inject(this)
        // Android requires window features to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        setCancelable(isCancelable)
        // Theming runs once the dialog is shown, after onStart has filled the views.
        setOnShowListener {
            setupDialogTheme(dialogTheme ?: defaultTheme)
            setupContentTheme(dialogTheme ?: defaultTheme)
        }

        dialogsManager.add(this)
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the tinted root view background visible.
        window.setBackgroundDrawableResource(R.color.transparent)
        setDialogWindowWidth(0.85)

        setAutoDismissListener()

        setupTitle()
        setupMessage()
        setupContentView(dialogContent)
        setupDialogButtons()
    }
}
