/*
 * Plain View that draws nothing and passes size changes straight to its superclass; it adds no
 * behavior beyond standard View layout and sizing.
 */
package com.zennotor.vcc.android.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

@SuppressLint("ViewConstructor")
class MeasurementView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
