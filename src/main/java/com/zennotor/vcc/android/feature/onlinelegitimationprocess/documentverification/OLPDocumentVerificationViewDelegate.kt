/*
 * Callback through which a document verification view reports camera button presses.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification

internal interface OLPDocumentVerificationViewDelegate {

    fun onDocumentVerificationCameraButtonClicked()
}
