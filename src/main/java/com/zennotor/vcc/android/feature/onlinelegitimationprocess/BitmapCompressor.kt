/*
 * Contract for compressing image bytes to a target width, height and quality.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

interface BitmapCompressor {
    fun compress(target: ByteArray, width: Int, height: Int, quality: Int): ByteArray
}
