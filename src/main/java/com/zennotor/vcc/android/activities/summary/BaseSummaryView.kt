/*
 * Empty FrameLayout base for summary views; the overloaded constructor lets layout inflation
 * create it with or without attributes.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
}
