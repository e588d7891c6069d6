/*
 * Lists the camera overlay kinds: document, face, or none.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

enum class OLPCameraOverlayType {
    DOCUMENT,
    FACE,
    NONE,
}
