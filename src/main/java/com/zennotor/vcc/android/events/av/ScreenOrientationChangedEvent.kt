/*
 * Data class holding screen width, height and density, so equality and hashing use all three
 * values.
 */
package com.zennotor.vcc.android.events.av

import unnamed.StringBuilderFactory
import strings.StringDecoder

data class ScreenOrientationChangedEvent(
        val screenWidth: Int,
        val screenHeight: Int,
        val screenDensity: Float) {

    override fun toString(): String {
        // Interleaves four decoded fragments with width, height and density, in that order.
        return StringBuilderFactory.create(StringDecoder.decode(17238)).append(screenWidth).append(StringDecoder.decode(17239)).append(screenHeight).append(StringDecoder.decode(17240)).append(screenDensity).append(StringDecoder.decode(17241)).toString()
    }
}
