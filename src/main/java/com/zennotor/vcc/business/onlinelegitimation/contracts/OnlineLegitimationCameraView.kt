/*
 * Declares the online legitimation camera screen. It combines camera app callbacks and file
 * transmission steps with controls for the overlay mask, the oval contour's neutral, accepted and
 * refused states, and face recognition on a given camera. Listeners cover the begin step, camera
 * changes and a finished capture delivered as a FileInputStream.
 */
package com.zennotor.vcc.business.onlinelegitimation.contracts

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.contracts.CameraAppView
import com.zennotor.vcc.android.activities.opengl.OnCameraAppListener
import com.zennotor.vcc.android.architecture.LegacyView
import com.zennotor.vcc.business.onlinelegitimation.OnlineLegitimationFileTransmissionManager
import com.zennotor.vcc.shared.media.video.CameraWrapper

import java.io.FileInputStream

interface OnlineLegitimationCameraView : LegacyView, OnCameraAppListener, OnlineLegitimationFileTransmissionManager, CameraAppView {

    fun setCameraMaskIdentityDocument()

    fun setCameraMaskFaceBiometry()

    fun setCameraMaskTransparent()

    fun setCameraMaskDefault()

    fun setOnFinishListener(onFinishListener: Action1<FileInputStream>)

    fun setOnCameraChangeListener(onCameraChangeListener: Action1<Boolean>)

    fun setOnBeginListener(onBeginListener: Action0)

    fun setupFaceRecognitionListener(cameraInstance: CameraWrapper)

    fun startFaceRecognitionIfAvailable(cameraInstance: CameraWrapper)

    fun stopFaceRecognition(cameraInstance: CameraWrapper)

    fun setContourOvalNeutral()

    fun setContourOvalAccepted()

    fun setContourOvalRefused()
}
