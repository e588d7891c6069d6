package com.zennotor.vcc.android.feature.interactionView.video

/**
 * The requested upload was handled: clears the upload request. Carries no data.
 */
class UploadProcessed : VideoModel
