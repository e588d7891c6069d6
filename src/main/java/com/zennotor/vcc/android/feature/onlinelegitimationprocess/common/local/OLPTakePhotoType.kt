/*
 * Selects which photo to take or confirm, and is carried by the camera and confirmation models.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

enum class OLPTakePhotoType {
    OLP_TAKE_PHOTO_DOCUMENT_BACK,
    OLP_TAKE_PHOTO_DOCUMENT_FRONT,
    OLP_TAKE_PHOTO_FACE,
    OLP_TAKE_PHOTO_ADDITIONAL
}
