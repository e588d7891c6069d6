/*
 * Mutable holder for an image's width and height plus four margins, whose toString writes the
 * width, height and then each margin in declaration order, each after its own label string.
 */
package com.zennotor.vcc.android.encoding.jpeg.common

import ObfuscatedStrings.StringDecoder
import unnamed.StringBuilderFactory

class ImageSize(
	var width: Int,
	var height: Int,
	var marginLeft: Int,
	var marginTop: Int,
	var marginRight: Int,
	var marginBottom: Int
) {
	/**
	 * Shorthand for an image with no margins: ImageSize(640, 480) gives width 640, height 480 and
	 * all four margins 0.
	 */
	constructor(width: Int, height: Int) : this(width, height, 0, 0, 0, 0)

	override fun toString(): String {
		return StringBuilderFactory.finishWithInt(
				StringBuilderFactory.create(StringDecoder.decode(20408)).append(width)
						.append(StringDecoder.decode(20409)).append(height)
						.append(StringDecoder.decode(20410)).append(marginLeft)
						.append(StringDecoder.decode(20411)).append(marginTop)
						.append(StringDecoder.decode(20412)).append(marginRight)
						.append(StringDecoder.decode(20413)),
				marginBottom, StringDecoder.decode(20414))
	}
}
