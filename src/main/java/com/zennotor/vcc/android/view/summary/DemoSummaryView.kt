/*
 * Adds nothing to BaseSummaryView; @JvmOverloads generates the one-, two- and three-argument
 * constructors that layout inflation calls.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.util.AttributeSet
import com.zennotor.vcc.android.activities.summary.BaseSummaryView

class DemoSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseSummaryView(context, attrs, defStyleAttr)
