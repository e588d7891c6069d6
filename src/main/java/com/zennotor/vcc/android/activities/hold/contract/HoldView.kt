/*
 * Hold view contract: a DisconnectView that also carries a nullable hold callback.
 */
package com.zennotor.vcc.android.activities.hold.contract

import com.zennotor.vcc.android.feature.interactionView.DisconnectView

interface HoldView : DisconnectView {

    var holdViewCallback: HoldViewListener?

}
