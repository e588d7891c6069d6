/*
 * Reasons a photo capture can fail, passed to the camera failure callbacks.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

enum class TakePictureFailureType {
    USER_CANCELLED,
    CAMERA_PREVIEW_VIEW_IS_NULL,
    PHOTO_JPEG_DATA_IS_NULL,
    PHOTO_JPEG_DATA_IS_INVALID
}
