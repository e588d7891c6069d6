package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * The requested upload was handled: clears the upload request. Carries no data.
 */
class UploadProcessed : AudioModel
