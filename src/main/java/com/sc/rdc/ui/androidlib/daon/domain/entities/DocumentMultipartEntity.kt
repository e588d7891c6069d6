/*
 * Wraps a single id. Its toString hands a decoded opening fragment, the id and a closing fragment
 * to StringBuilderFactory.build.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory
import decoder.StringDecoder

data class DocumentMultipartEntity(
    val id: String
) {
    override fun toString(): String {
        return StringBuilderFactory.build(
            StringBuilderFactory.create(StringDecoder.decode(15712)),
            id,
            StringDecoder.decode(15713)
        )
    }
}
