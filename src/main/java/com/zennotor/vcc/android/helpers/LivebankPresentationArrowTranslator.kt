/*
 * Shifts the presentation arrow horizontally by the full width of its bitmap.
 */
package com.zennotor.vcc.android.helpers

import android.graphics.Bitmap

class LivebankPresentationArrowTranslator: PresentationArrowTranslator {
    override fun getTranslationX(arrowBitmap: Bitmap) = arrowBitmap.width
}
