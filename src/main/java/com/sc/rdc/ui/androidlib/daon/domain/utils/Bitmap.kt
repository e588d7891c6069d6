/*
 * Rotates the whole bitmap by the given degrees into a filtered bitmap.
 */
package com.sc.rdc.ui.androidlib.daon.domain.utils

import android.graphics.Bitmap
import android.graphics.Matrix

fun Bitmap.rotate(degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
