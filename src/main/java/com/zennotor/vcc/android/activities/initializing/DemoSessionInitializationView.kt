/*
 * Shows a progress wheel from the session-creation layout. Construction injects the style
 * provider, inflates the layout and gives the wheel equal width and height through SizeHelper. The
 * wheel colour is set only when onSettingsDownloaded is called, and text or interaction type
 * changes do nothing.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.SessionInitializationView
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoSessionInitializationView : LinearLayout, SessionInitializationView {

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Looked up lazily, so the first access must come after the layout is inflated in init.
     */
    private val progress: ProgressWheel by lazy { findViewById<ProgressWheel>(R.id.progress) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context) : super(context, null, 0) {
        init(context)
    }

    private fun init(context: Context) {
        InjectionContext.getUiComponent().inject(this)

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.initializing_create_session_view, this, true)

        SizeHelper.setViewSizeWidth(progress, 15.0, false)
        SizeHelper.setViewSizeHeight(progress, 15.0, false)
    }

    override fun onTextResourcesDownloaded() = Unit

    override fun onSettingsDownloaded() {
        // Color.parseColor throws IllegalArgumentException if clientMainColor is not a parseable
        // colour string.
        progress.setBarColor(Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor))
    }

    override fun changeInteractionType(interactionType: InteractionType) = Unit

    override fun setVisibility(visible: Boolean) {
        // Delegates to View's Int overload; false maps to GONE.
        setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
