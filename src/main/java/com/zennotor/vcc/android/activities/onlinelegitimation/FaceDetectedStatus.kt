/*
 * Maps each face detection state to the colour resource used for the overlay mask.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import com.zennotor.vcc.android.R

/**
 * overlayColor holds a resource id, not an ARGB value, so it must be resolved through resources
 * before drawing.
 */
internal enum class FaceDetectedStatus(val overlayColor: Int) {
    Neutral(R.color.face_detection_neutral_mask_color),
    Positive(R.color.face_detection_positive_mask_color),
    Negative(R.color.face_detection_negative_mask_color)
}
