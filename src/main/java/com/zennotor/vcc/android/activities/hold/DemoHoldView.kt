/*
 * Minimal hold view built on BaseHoldView. Its three constructors each pass through to the
 * superclass and then call an empty init, so it inflates nothing. It only stores the disconnect
 * and hold callbacks it is given, and both stay null until assigned.
 */
package com.zennotor.vcc.android.activities.hold

import android.content.Context
import android.util.AttributeSet
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.activities.hold.contract.HoldViewListener
import com.zennotor.vcc.android.feature.interactionView.DisconnectView

class DemoHoldView : BaseHoldView {

    override var disconnectListener: DisconnectView.DisconnectListener? = null

    override var holdViewCallback: HoldViewListener? = null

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

    }
}
