/*
 * Abstract RelativeLayout base that combines layout behaviour with the HoldView contract for
 * concrete hold views.
 */
package com.zennotor.vcc.android.activities.hold.contract

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class BaseHoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) , HoldView
