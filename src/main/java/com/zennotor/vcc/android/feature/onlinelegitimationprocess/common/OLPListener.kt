/*
 * Callbacks the flow uses to ask its host for verification, photo-step, camera-swap and popup
 * handling.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

interface OLPListener {

    fun onOLPDocumentVerificationRequested()
    fun onOLPDocumentVerificationFinished()

    fun onOLPTakePhotoStepStarted()
    fun onOLPTakePhotoStepFinished()

    fun onOLPSwapCameraRequested()

    /**
     * Title, message and onAccept are required, while subtitle, buttonText and onCancel default to
     * null.
     */
    fun onOLPPopupRequested(
        title: CharSequence,
        subtitle: CharSequence? = null,
        message: CharSequence,
        buttonText: CharSequence? = null,
        onAccept: () -> Unit,
        onCancel: (() -> Unit)? = null
    )

    fun onOlpClearPopupRequested()

}
