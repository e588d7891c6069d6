/*
 * Lists the two orientations that the document verification model can carry.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

enum class OLPSwayOrientation {
    HORIZONTAL,
    VERTICAL
}
