/*
 * Shows a horizontal bar that leads the user through sending a file. It has three screens: a
 * permission prompt with take-picture, select-file and deny buttons; an uploading row with a
 * progress bar and start and cancel buttons; and an error or antivirus message with a finish
 * button. The business layer drives it through the OnCustomerfileStepListener callbacks. Each
 * callback clears the bar and rebuilds it from child views that the constructor creates once.
 * Button taps go back to the owner through the Action0 listeners it sets. The injected style and
 * text providers supply colors and captions, so injection has to run before any child view is
 * built.
 */
package com.zennotor.vcc.android.view.customerfile

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.Action0
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.view.TypefaceButton
import com.zennotor.vcc.android.view.TypefaceTextView
import com.zennotor.vcc.business.customerfile.OnCustomerfileStepListener
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import unnamed.StringBuilderFactory

import strings.StringDecoder

/**
 * The child views live in nullable fields and are created once, then added and removed again as
 * the screens change. Every show method starts by detaching them, because a view that still has a
 * parent cannot be added a second time.
 */
class CustomerfileView : LinearLayout, OnCustomerfileStepListener {
	/**
	 * These stay null until the matching setter runs. Deny, take-picture and select-file are
	 * called with ?. and are skipped when unset. Start, cancel and finish are called with !! and
	 * throw a NullPointerException when unset, so the owner must set them before those paths run.
	 */
	private var onDenyListener: Action0? = null
	private var onStartUploadingListener: Action0? = null
	private var onCancelUploadingListener: Action0? = null
	private var onFinishUploadingListener: Action0? = null
	private var onAllowTakePictureListener: Action0? = null
	private var onAllowSelectFileListener: Action0? = null

    /**
     * Filled in by InjectionContext in every constructor. It is lateinit, so any read before
     * inject() throws.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * creates this view. Normally that is the UI thread, where the delayed finish callback has to
     * touch listeners.
     */
    private val progressBarHandler = Handler()

	/**
	 * Inflated without being attached, and added to this layout only by the permission, error and
	 * antivirus screens.
	 */
	private var labelText: TextView? = null
	private var buttonsLayout: LinearLayout? = null
	private var allowPictureTakeButton: TypefaceButton? = null
	private var allowFileSelectButton: TypefaceButton? = null
	private var denyButton: TypefaceButton? = null
	private var finishButton: TypefaceButton? = null
	private var startUploadingButton: TypefaceButton? = null
	private var cancelUploadingButton: TypefaceButton? = null
	/**
	 * A RelativeLayout holding the two weighted panels and the percent text. The fields below
	 * point into it.
	 */
	private var uploadingProgress: RelativeLayout? = null
	private var progressText: TypefaceTextView? = null
	/**
	 * The two panels split the bar's width by their LinearLayout weights, which updateProgressBar
	 * rewrites.
	 */
	private var progressLeftPanel: View? = null
	private var progressRightPanel: View? = null

    /**
     * Set only when a hold starts, and true when the bar was already hidden at that moment.
     * onCustomerfileHoldEvent reads it to decide whether to show the bar again when the hold ends.
     */
    private var processFinished: Boolean = false

    /**
     * Programmatic constructor. All four constructors run the same steps in the same order:
     * inject, build the children, then size, pad, color and align the bar.
     */
    constructor(context: Context) : super(context) {
        Timber.d(StringDecoder.decode(14799))
        // Must come first: the create methods below read textResourcesProvider and styleProvider,
        // which are lateinit until this call fills them.
        InjectionContext.getUiComponent().inject(this)
        // Passing this as the root with attachToRoot false gives the label
        // LinearLayout.LayoutParams without adding it. The show methods rely on that cast later.
        labelText = LayoutInflater.from(getContext()).inflate(R.layout.customerfile_label, this, false) as TextView
        SizeHelper.setTextViewTextSize(labelText, 4.0)
        SizeHelper.setViewMargin(labelText, 1.0, 1.0, 1.0, 1.0)
        SizeHelper.setViewPadding(labelText, 3.0, 0.0, 0.0, 0.0)
        // The buttons layout has to exist before the permission screen adds the three prompt
        // buttons to it.
        buttonsLayout = createButtonsLayout()
        allowPictureTakeButton = createAllowPictureTakeButton()
        allowFileSelectButton = createAllowFileSelectButton()
        denyButton = createDenyButton()
        finishButton = createFinishButton()
        startUploadingButton = createStartUploadingButton()
        cancelUploadingButton = createCancelUploadingButton()
        // Also assigns progressLeftPanel, progressRightPanel and progressText as a side effect, so
        // it must run before any updateProgressBar call.
        uploadingProgress = createCustomerfileProgress()
        orientation = LinearLayout.HORIZONTAL
        // Converts 5 dp to pixels and truncates. At density 2.0, 5 dp becomes 10 px, so the
        // padding becomes left 10, top 20, right 10, bottom 20.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().resources.displayMetrics).toInt()
        setPadding(padding, padding * 2, padding, padding * 2)
        SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setViewMargin(this, 2.0, 0.0, 2.0, 0.0)
        // fastCustomizationConfig may be null. Its color then reaches the style provider as null
        // through the safe call.
        val clientConfig = styleProvider.fastCustomizationConfig
        styleProvider.setTextViewTextColor(labelText, clientConfig?.clientFontColor)
        gravity = Gravity.CENTER_VERTICAL
        Timber.d(StringDecoder.decode(14802) + context)
    }

    /**
     * XML inflation constructor. It repeats the programmatic setup and also logs the attribute
     * set.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Timber.d(StringDecoder.decode(14806))
        InjectionContext.getUiComponent().inject(this)
        labelText = LayoutInflater.from(getContext()).inflate(R.layout.customerfile_label, this, false) as TextView
        SizeHelper.setTextViewTextSize(labelText, 4.0)
        SizeHelper.setViewMargin(labelText, 1.0, 1.0, 1.0, 1.0)
        SizeHelper.setViewPadding(labelText, 3.0, 0.0, 0.0, 0.0)
        buttonsLayout = createButtonsLayout()
        allowPictureTakeButton = createAllowPictureTakeButton()
        allowFileSelectButton = createAllowFileSelectButton()
        denyButton = createDenyButton()
        finishButton = createFinishButton()
        startUploadingButton = createStartUploadingButton()
        cancelUploadingButton = createCancelUploadingButton()
        uploadingProgress = createCustomerfileProgress()
        orientation = LinearLayout.HORIZONTAL
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().resources.displayMetrics).toInt()
        setPadding(padding, padding * 2, padding, padding * 2)
        SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setViewMargin(this, 2.0, 0.0, 2.0, 0.0)
        val clientConfig = styleProvider.fastCustomizationConfig
        styleProvider.setTextViewTextColor(labelText, clientConfig?.clientFontColor)
        gravity = Gravity.CENTER_VERTICAL
        Timber.d(StringDecoder.decode(14809) + context + StringDecoder.decode(14810) + attrs)
    }

    /**
     * Constructor for a default style attribute. The setup is identical to the other constructors.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Timber.d(StringDecoder.decode(14814))
        InjectionContext.getUiComponent().inject(this)
        labelText = LayoutInflater.from(getContext()).inflate(R.layout.customerfile_label, this, false) as TextView
        SizeHelper.setTextViewTextSize(labelText, 4.0)
        SizeHelper.setViewMargin(labelText, 1.0, 1.0, 1.0, 1.0)
        SizeHelper.setViewPadding(labelText, 3.0, 0.0, 0.0, 0.0)
        buttonsLayout = createButtonsLayout()
        allowPictureTakeButton = createAllowPictureTakeButton()
        allowFileSelectButton = createAllowFileSelectButton()
        denyButton = createDenyButton()
        finishButton = createFinishButton()
        startUploadingButton = createStartUploadingButton()
        cancelUploadingButton = createCancelUploadingButton()
        uploadingProgress = createCustomerfileProgress()
        orientation = LinearLayout.HORIZONTAL
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().resources.displayMetrics).toInt()
        setPadding(padding, padding * 2, padding, padding * 2)
        SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setViewMargin(this, 2.0, 0.0, 2.0, 0.0)
        val clientConfig = styleProvider.fastCustomizationConfig
        styleProvider.setTextViewTextColor(labelText, clientConfig?.clientFontColor)
        gravity = Gravity.CENTER_VERTICAL
        Timber.d(StringDecoder.decode(14817) + context + StringDecoder.decode(14818) + attrs + StringDecoder.decode(14819) + defStyleAttr)
    }

    /**
     * Only callable on API 21 and up, because the four-argument LinearLayout super constructor
     * appears at that level.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        Timber.d(StringDecoder.decode(14823))
        InjectionContext.getUiComponent().inject(this)
        labelText = LayoutInflater.from(getContext()).inflate(R.layout.customerfile_label, this, false) as TextView
        SizeHelper.setTextViewTextSize(labelText, 4.0)
        SizeHelper.setViewMargin(labelText, 1.0, 1.0, 1.0, 1.0)
        SizeHelper.setViewPadding(labelText, 3.0, 0.0, 0.0, 0.0)
        buttonsLayout = createButtonsLayout()
        allowPictureTakeButton = createAllowPictureTakeButton()
        allowFileSelectButton = createAllowFileSelectButton()
        denyButton = createDenyButton()
        finishButton = createFinishButton()
        startUploadingButton = createStartUploadingButton()
        cancelUploadingButton = createCancelUploadingButton()
        uploadingProgress = createCustomerfileProgress()
        orientation = LinearLayout.HORIZONTAL
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().resources.displayMetrics).toInt()
        setPadding(padding, padding * 2, padding, padding * 2)
        SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setViewMargin(this, 2.0, 0.0, 2.0, 0.0)
        val clientConfig = styleProvider.fastCustomizationConfig
        styleProvider.setTextViewTextColor(labelText, clientConfig?.clientFontColor)
        gravity = Gravity.CENTER_VERTICAL
        Timber.d(StringDecoder.decode(14826) + context + StringDecoder.decode(14827) + attrs + StringDecoder.decode(14828) + defStyleAttr + StringDecoder.decode(14829) + defStyleRes)
    }

    /**
     * Switches to the uploading screen, draws the bar at 0 percent, then starts the upload through
     * the start listener.
     */
    override fun onCustomerfileFileToSendSelected() {
        Timber.d(StringDecoder.decode(14877), onStartUploadingListener)
        showCustomerfileUploadingView()
        // Resetting to 0 sets the left weight to 0 and the right weight to 1 and shows the text
        // for 0. A leftover bar from an earlier upload therefore does not show.
        updateProgressBar(0)
        // Called after the screen is built, so listener code that calls back into this view finds
        // the uploading screen already in place.
        onStartUploadingListener!!.call()
    }

    /**
     * The picture and file callbacks only hide the bar. The chooser itself is handled outside this
     * view.
     */
    override fun onCustomerfileSelectFile() {
        setVisibility(View.GONE)
    }

    override fun onCustomerfileTakePicture() {
        Timber.d(StringDecoder.decode(14879))
        setVisibility(View.GONE)
    }

    /**
     * Rebuilds and shows the three-button permission prompt.
     */
    public override fun onCustomerfileAskPermission() {
        Timber.d(StringDecoder.decode(14875))
        showPermissionAskView()
    }

    /**
     * Disables the start button and paints it with hardButtonDisabledColor until the uploading
     * screen is rebuilt.
     */
    override fun onCustomerfileUploadStarting() {
        Timber.d(StringDecoder.decode(14880))
        setButtonEnabled(startUploadingButton, false)
    }

    override fun onCustomerfileUploadingProgress(currentProgress: Int) {
        Timber.d(StringBuilderFactory.concat(StringDecoder.decode(14881), currentProgress))
    }

    /**
     * Clears every child as well as hiding the bar, so the next callback always starts from an
     * empty layout.
     */
    override fun onCustomerfileCancelUploading() {
        Timber.d(StringDecoder.decode(14876))
        removeAllCustomViews()
        setVisibility(View.GONE)
    }

    /**
     * The antivirus and error callbacks show the same layout, a message with a finish button, with
     * different label texts.
     */
    public override fun onCustomerfileAntivirusCancelUploading() {
        showAntivirusCancelView()
    }

    public override fun onCustomerfileErrorUploading() {
        showErrorView()
    }

    /**
     * Clears the bar and hides it. The finish listener is not called here; only updateProgressBar
     * calls it.
     */
    override fun onCustomerfileFinishUploading() {
        Timber.d(StringDecoder.decode(14878))
        showFinishView()
    }

    /**
     * Hides the bar without clearing its children, which are left for the next show method to
     * remove.
     */
    override fun onCustomerfileDeny() {
        setVisibility(View.GONE)
    }

    override fun onCustomerfileChooseLocalFile() {

    }

    /**
     * The value goes straight to setOrientation on the buttons layout with no mapping. Only the
     * permission screen's button group follows it.
     */
    public override fun onCustomerfileOrientationChanged(screenOrientation: Int) {
        buttonsLayout?.orientation = screenOrientation
    }

    public override fun onCustomerfileIncorrect() {

    }

    /**
     * Portrait stacks the prompt buttons vertically; otherwise they sit in a row. Later rotations
     * are applied through onCustomerfileOrientationChanged.
     */
    private fun createButtonsLayout(): LinearLayout {
        Timber.d(StringDecoder.decode(14839))
        return LinearLayout(context).apply {
            orientation = if (DeviceInfoHelper.isOrientationPortrait(this@CustomerfileView.context)) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        }
    }

    /**
     * Builds the take-picture button. The five button factories share the same size, margin and
     * padding setup and differ only in caption and click action.
     */
    private fun createAllowPictureTakeButton(): TypefaceButton {
        Timber.d(StringDecoder.decode(14835))
        val button = LayoutInflater.from(context).inflate(R.layout.customerfile_button, this, false) as TypefaceButton
        button.apply {
            SizeHelper.setTextViewTextSize(this, 4.0)
            SizeHelper.setViewSizeComplex(this, getInt(R.integer.small_button_percent_width).toDouble(), getInt(R.integer.small_button_percent_height).toDouble())
            SizeHelper.setViewMargin(this, 1.0, 1.0, 1.0, 1.0)
            SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
            text = textResourcesProvider.getText(StringDecoder.decode(14837))
            setOnClickListener { view ->
                val permission = StringDecoder.decode(43655)
                // When granted, the click hides the bar and calls the take-picture listener.
                // Otherwise it only requests the permission. That click does not call the
                // listener, so the user has to tap again once the permission is granted.
                if (ContextCompat.checkSelfPermission(
                                this@CustomerfileView.context,
                                permission
                        ) == PackageManager.PERMISSION_GRANTED) {
                    // The bar is hidden before the listener runs, so listener code sees it GONE.
                    this@CustomerfileView.setVisibility(View.GONE)
                    onAllowTakePictureListener?.call()
                } else {
                    // Without the permission yet: ask for it through the hosting activity
                    ActivityCompat.requestPermissions(this@CustomerfileView.context as Activity,
                            arrayOf(permission), 666)
                }
            }
        }
        return button
    }

    /**
     * The select-file button needs no permission check. It hides the bar and calls its listener
     * straight away.
     */
    private fun createAllowFileSelectButton(): TypefaceButton {
        Timber.d(StringDecoder.decode(14831))
        val button = LayoutInflater.from(context).inflate(R.layout.customerfile_button, this, false) as TypefaceButton
        button.apply {
            SizeHelper.setTextViewTextSize(this, 4.0)
            SizeHelper.setViewSizeComplex(this, getInt(R.integer.small_button_percent_width).toDouble(), getInt(R.integer.small_button_percent_height).toDouble())
            SizeHelper.setViewMargin(this, 1.0, 1.0, 1.0, 1.0)
            SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
            text = textResourcesProvider.getText(StringDecoder.decode(14833))
            setOnClickListener { view ->
                this@CustomerfileView.setVisibility(View.GONE)
                onAllowSelectFileListener?.call()
            }
        }
        return button
    }

    /**
     * The deny button hides the bar without clearing it and then notifies the deny listener.
     */
    private fun createDenyButton(): TypefaceButton {
        Timber.d(StringDecoder.decode(14849))
        val denyButton = LayoutInflater.from(context).inflate(R.layout.customerfile_button, this, false) as TypefaceButton
        denyButton.apply {
            SizeHelper.setTextViewTextSize(this, 4.0)
            SizeHelper.setViewSizeComplex(this, getInt(R.integer.small_button_percent_width).toDouble(), getInt(R.integer.small_button_percent_height).toDouble())
            SizeHelper.setViewMargin(this, 1.0, 1.0, 1.0, 1.0)
            SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
            setText(textResourcesProvider.getText(StringDecoder.decode(14851)))
            setOnClickListener { view ->
                this@CustomerfileView.setVisibility(View.GONE)
                onDenyListener?.call()
            }
        }
        return denyButton
    }

    /**
     * Finish only removes the children. The bar's visibility is left as it is, so a visible bar
     * stays shown but empty, holding just its own padding.
     */
    private fun createFinishButton(): TypefaceButton {
        val button = LayoutInflater.from(context).inflate(R.layout.customerfile_button, this, false) as TypefaceButton
        button.apply {
            SizeHelper.setTextViewTextSize(this, 4.0)
            SizeHelper.setViewSizeComplex(this, getInt(R.integer.small_button_percent_width).toDouble(), getInt(R.integer.small_button_percent_height).toDouble())
            SizeHelper.setViewMargin(this, 1.0, 1.0, 1.0, 1.0)
            SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
            text = textResourcesProvider.getText(StringDecoder.decode(14854))
            // No listener is involved; the owner is not told when finish is tapped.
            setOnClickListener { view -> removeAllCustomViews() }
        }
        return button
    }

    /**
     * The start button calls the same listener that onCustomerfileFileToSendSelected calls, so
     * each tap restarts the upload through the owner.
     */
    private fun createStartUploadingButton(): TypefaceButton {
        Timber.d(StringDecoder.decode(14856))
        val button = LayoutInflater.from(context).inflate(R.layout.customerfile_button, this, false) as TypefaceButton
        button.apply {
            SizeHelper.setTextViewTextSize(this, 4.0)
            SizeHelper.setViewSizeComplex(this, getInt(R.integer.small_button_percent_width).toDouble(), getInt(R.integer.small_button_percent_height).toDouble())
            SizeHelper.setViewMargin(this, 1.0, 1.0, 1.0, 1.0)
            SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
            setText(textResourcesProvider.getText(StringDecoder.decode(14858)))
            // Throws when no start listener has been set.
            setOnClickListener { view -> onStartUploadingListener!!.call() }
        }
        return button
    }

    /**
     * The cancel button only notifies the owner. The bar hides later, when
     * onCustomerfileCancelUploading arrives.
     */
    private fun createCancelUploadingButton(): TypefaceButton {
        Timber.d(StringDecoder.decode(14840))
        val button = LayoutInflater.from(context).inflate(R.layout.customerfile_button, this, false) as TypefaceButton
        button.apply {
            SizeHelper.setTextViewTextSize(this, 4.0)
            SizeHelper.setViewSizeComplex(this, getInt(R.integer.small_button_percent_width).toDouble(), getInt(R.integer.small_button_percent_height).toDouble())
            SizeHelper.setViewMargin(this, 1.0, 1.0, 1.0, 1.0)
            SizeHelper.setViewPadding(this, 1.0, 0.0, 1.0, 0.0)
            text = textResourcesProvider.getText(StringDecoder.decode(14842))
            // Throws when no cancel listener has been set.
            setOnClickListener { view -> onCancelUploadingListener!!.call() }
        }
        return button
    }

    /**
     * Inflated with this as the root, so its params are LinearLayout.LayoutParams. That makes the
     * cast and the weight below valid.
     */
    private fun createCustomerfileProgress(): RelativeLayout {
        Timber.d(StringDecoder.decode(14844))
        val customerfileProgress = LayoutInflater.from(context).inflate(R.layout.customerfile_progress, this, false) as RelativeLayout
        // A weight of 1 lets the bar take all the width the start and cancel buttons leave free.
        val layoutParams = customerfileProgress.layoutParams as LinearLayout.LayoutParams
        layoutParams.apply {
            weight = 1.0f
        }
        // These lookups fill the fields that updateProgressBar later dereferences with !!.
        progressLeftPanel = customerfileProgress.findViewById<View>(R.id.customerfile_progress_left_panel)
        progressRightPanel = customerfileProgress.findViewById<View>(R.id.customerfile_progress_right_panel)
        progressText = customerfileProgress.findViewById<View>(R.id.customerfile_progress_text) as TypefaceTextView
        customerfileProgress.apply {
            SizeHelper.setViewSizeHeight(this, 8.0)
            SizeHelper.setViewMargin(this, 1.0, 1.0, 1.0, 1.0)
            SizeHelper.setViewPadding(this, 0.0, 0.0, 0.0, 0.0)
        }
        SizeHelper.setTextViewTextSize(progressText, 4.0)
        val clientConfig = styleProvider.fastCustomizationConfig
        styleProvider.setTextViewTextColor(progressText, clientConfig?.clientFontColor)
        // Only the right panel gets the main color. The left panel keeps whatever background the
        // layout gives it.
        styleProvider.setViewBackgroundColorAndStroke(progressRightPanel, styleProvider.fastCustomizationConfig?.clientMainColor)
        return customerfileProgress
    }

    /**
     * Resizes the two panels for a progress value meant to run from 0 to 100, updates the text
     * and, from 100 on, schedules completion. Values outside that range are not clamped.
     */
    private fun updateProgressBar(currentProgress: Int) {
        Timber.d(StringDecoder.decode(14870), currentProgress)
        // The left panel takes the uploaded share of the width, the right panel the rest
        val percent = currentProgress.toFloat() / 100
        // For 40 this is 0.6. The left panel gets weight 0.4 and the right panel 0.6, so the two
        // always add up to 1.
        val leftPercent = 1.0f - percent

        val layoutParamsLeftPanel = progressLeftPanel!!.layoutParams as LinearLayout.LayoutParams
        layoutParamsLeftPanel.apply {
            // Setting layoutParams again after changing the weight makes the panel request a new
            // layout.
            weight = percent
        }
        progressLeftPanel!!.layoutParams = layoutParamsLeftPanel

        val layoutParamsRightPanel = progressRightPanel!!.layoutParams as LinearLayout.LayoutParams
        layoutParamsRightPanel.apply {
            weight = leftPercent
        }
        progressRightPanel!!.layoutParams = layoutParamsRightPanel

        // Shows the number followed by a decoded suffix, for example 40 followed by that suffix.
        this.progressText!!.text = currentProgress.toString() + StringDecoder.decode(14872)

        // Any value of 100 or more triggers the callback. Each such call posts its own callback,
        // so several calls at 100 or above call the finish listener several times.
        if (currentProgress >= 100) {
            // Fires after 1000 ms on the handler's Looper. The finish listener must be set by
            // then, or the call throws.
            progressBarHandler.postDelayed({
                Timber.d(StringDecoder.decode(52943), currentProgress)
                onFinishUploadingListener!!.call()
            }, 1000)
        }
    }

    /**
     * Builds the prompt: a label with the three prompt buttons beside it in the buttons layout.
     */
    private fun showPermissionAskView() {
        setVisibility(View.VISIBLE)
        // Clears the buttons layout and this bar. Without this, adding the same buttons again
        // would fail because they would still have a parent.
        removeAllCustomViews()

        labelText!!.text = textResourcesProvider.getText(StringDecoder.decode(14868))
        val layoutParamsLabelText = labelText!!.layoutParams as LinearLayout.LayoutParams
        layoutParamsLabelText.apply {
            weight = 0.0f
        }
        // Raises the bar above its siblings in the parent's drawing order before the children are
        // added.
        bringToFront()
        addView(labelText)
        labelText!!.layoutParams = LinearLayout.LayoutParams(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f)

        // The prompt buttons go into the inner layout so they follow its orientation, not this
        // bar's fixed horizontal one.
        buttonsLayout!!.addView(allowPictureTakeButton)
        buttonsLayout!!.addView(allowFileSelectButton)
        buttonsLayout!!.addView(denyButton)

        addView(buttonsLayout)

        // Enabling also applies the colors, since setButtonEnabled styles each known button when
        // it is enabled.
        setButtonEnabled(allowPictureTakeButton, true)
        setButtonEnabled(allowFileSelectButton, true)
        setButtonEnabled(denyButton, true)
    }

    /**
     * Message screen for an upload the antivirus step cancelled. The label gets weight 1 and the
     * finish button sits after it.
     */
    private fun showAntivirusCancelView() {
        setVisibility(View.VISIBLE)
        removeAllCustomViews()

        labelText!!.text = textResourcesProvider.getText(StringDecoder.decode(14862))
        (labelText!!.layoutParams as LinearLayout.LayoutParams).apply {
            // Weight 1 stretches the label over the width the finish button leaves free.
            weight = 1.0f
        }
        bringToFront()
        addView(labelText)
        // Finish is the only way to clear this screen from inside the view.
        addView(finishButton)

        setButtonEnabled(finishButton, true)
    }

    /**
     * Same layout as the antivirus screen, with the error text instead.
     */
    private fun showErrorView() {
        setVisibility(View.VISIBLE)
        removeAllCustomViews()

        labelText!!.text = textResourcesProvider.getText(StringDecoder.decode(14865))
        (labelText!!.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 1.0f
        }
        bringToFront()
        addView(labelText)
        addView(finishButton)

        setButtonEnabled(finishButton, true)
    }

    /**
     * Clears the children before hiding, so the next show method starts empty.
     */
    private fun showFinishView() {
        removeAllCustomViews()
        setVisibility(View.GONE)
    }

    /**
     * Builds the row: progress bar, start button, cancel button.
     */
    private fun showCustomerfileUploadingView() {
        // The progress layout and both buttons are single instances, so they must be detached
        // before being added again.
        removeAllCustomViews()

        addView(uploadingProgress)
        addView(startUploadingButton)
        addView(cancelUploadingButton)

        // Shown only after the children are added, so the row appears already complete.
        setVisibility(View.VISIBLE)
        setButtonEnabled(startUploadingButton, true)
        setButtonEnabled(cancelUploadingButton, true)
    }

    /**
     * Clears the inner buttons layout as well as the bar. The prompt buttons are children of
     * buttonsLayout, not of this view, so clearing only this view would leave them attached.
     */
    private fun removeAllCustomViews() {
        // The safe call covers any use before the constructor has assigned the buttons layout.
        buttonsLayout?.removeAllViews()
        removeAllViews()
    }

    /**
     * Enables or disables a button and recolors it. The match compares against the stored fields,
     * so a button this view did not create is enabled but not restyled.
     */
    private fun setButtonEnabled(button: TypefaceButton?, enable: Boolean) {
        val clientConfig = styleProvider.fastCustomizationConfig

        if (enable) {
            button!!.setEnabled(true)

            // Take-picture, select-file and start uploading get a filled background and stroke in
            // the main color.
            if (button == allowPictureTakeButton) {
                styleProvider.setButtonFontColor(button, clientConfig?.clientFontColor)
                styleProvider.setViewBackgroundColorAndStroke(button, clientConfig?.clientMainColor)
            } else if (button == allowFileSelectButton) {
                styleProvider.setButtonFontColor(button, clientConfig?.clientFontColor)
                styleProvider.setViewBackgroundColorAndStroke(button, clientConfig?.clientMainColor)
            } else if (button == denyButton) {
                // Deny, cancel and finish get no fill and a main-colored stroke, which draws them
                // as outlines.
                styleProvider.setButtonFontColor(button, clientConfig?.clientFontColor)
                styleProvider.setViewBackgroundColor(button, null)
                styleProvider.setViewBackgroundStroke(button, clientConfig?.clientMainColor)
            } else if (button == startUploadingButton) {
                styleProvider.setButtonFontColor(button, clientConfig?.clientFontColor)
                styleProvider.setViewBackgroundColorAndStroke(button, clientConfig?.clientMainColor)
            } else if (button == cancelUploadingButton) {
                styleProvider.setButtonFontColor(button, clientConfig?.clientFontColor)
                styleProvider.setViewBackgroundColor(button, null)
                styleProvider.setViewBackgroundStroke(button, clientConfig?.clientMainColor)
            } else if (button == finishButton) {
                styleProvider.setButtonFontColor(button, clientConfig?.clientFontColor)
                styleProvider.setViewBackgroundColor(button, null)
                styleProvider.setViewBackgroundStroke(button, clientConfig?.clientMainColor)
            }

            return
        }

        // Every disabled button uses the same disabled color for both fill and stroke, whichever
        // button it is.
        button!!.setEnabled(false)
        styleProvider.setViewBackgroundColorAndStroke(button, clientConfig?.hardButtonDisabledColor)
    }

    /**
     * Hides the bar while a hold is active and restores it afterwards, unless it was already
     * hidden when the hold began.
     */
    public override fun onCustomerfileHoldEvent(holdNow: Boolean) {
        if (holdNow) {
            // Example: a visible bar gives false, so the release shows it again. A bar that was
            // GONE gives true, so the release returns early and it stays hidden. A second hold
            // before the release sees GONE and also sets true.
            processFinished = if (visibility != View.VISIBLE) true else false
        } else {
            // The early return keeps the release from showing a bar that was already hidden when
            // the hold began.
            if (processFinished) {
                return
            }
        }

        // Runs for every hold start, and for a hold end when processFinished is false.
        setVisibility(if (holdNow) View.GONE else View.VISIBLE)
    }

    /**
     * Reads an integer resource through DeviceInfoHelper. The button factories use it for their
     * width and height percentages.
     */
    private fun getInt(dimenId: Int): Int {
        return DeviceInfoHelper.getInt(dimenId)
    }

    /**
     * Each setter replaces the previous listener, so every event has at most one listener.
     */
    fun setOnDenyListener(onDenyListener: Action0) {
        this.onDenyListener = onDenyListener
    }

    fun setOnStartUploadingListener(onStartUploadingListener: Action0) {
        this.onStartUploadingListener = onStartUploadingListener
    }

    fun setOnCancelUploadingListener(onCancelUploadingListener: Action0) {
        this.onCancelUploadingListener = onCancelUploadingListener
    }

    fun setOnFinishUploadingListener(onFinishUploadingListener: Action0) {
        this.onFinishUploadingListener = onFinishUploadingListener
    }

    fun setOnAllowTakePictureListener(onAllowTakePictureListener: Action0) {
        this.onAllowTakePictureListener = onAllowTakePictureListener
    }

    fun setOnAllowSelectFileListener(onAllowSelectFileListener: Action0) {
        this.onAllowSelectFileListener = onAllowSelectFileListener
    }
}
