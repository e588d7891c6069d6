/*
 * Camera screen contract rendering OLPCameraViewState: the preview is started with a view state
 * and stopped separately, and user actions go to the nullable delegate.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

internal interface OLPCameraView : MvpView<OLPViewState.OLPCameraViewState> {

    var delegate: OLPCameraViewDelegate?

    fun startCameraPreviewView(viewState: OLPViewState.OLPCameraViewState)
    fun stopCameraPreviewView()
}
