/*
 * Gives the horizontal offset to apply for a given arrow bitmap.
 */
package com.zennotor.vcc.android.helpers

import android.graphics.Bitmap

interface PresentationArrowTranslator {
    fun getTranslationX(arrowBitmap: Bitmap): Int
}
