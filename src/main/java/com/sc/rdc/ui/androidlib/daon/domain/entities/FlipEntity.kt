/*
 * Holds three texts: a title, a description and a next text. Its toString follows the same build
 * pattern as the other entities here.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory
import decoder.StringDecoder

data class FlipEntity(
    val titleText: String,
    val descriptionText: String,
    val nextText: String
) {
    /**
     * Fragments 42009 to 42011 come before titleText, between the fields and after
     * descriptionText. nextText and fragment 42012 go to build as separate arguments.
     */
    override fun toString(): String {
        return StringBuilderFactory.build(
            StringBuilderFactory.create(StringDecoder.decode(42009)).append(titleText)
                .append(StringDecoder.decode(42010)).append(descriptionText).append(StringDecoder.decode(42011)),
            nextText,
            StringDecoder.decode(42012)
        )
    }
}
