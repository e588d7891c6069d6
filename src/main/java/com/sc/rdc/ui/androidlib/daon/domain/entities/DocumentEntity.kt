/*
 * Holds the texts and identifiers for capturing one document: an id, a title and hint for each
 * side, processing, move-closer and success texts, and a file name. Its toString replaces the one
 * the data class would generate.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory
import decoder.StringDecoder

data class DocumentEntity(
    val id: String,
    val frontTitle: String,
    val frontHint: String,
    val backTitle: String,
    val backHint: String,
    val processingHint: String,
    val moveCloserHint: String,
    val captureSuccessText: String,
    val fileName: String
){
    /**
     * Puts a decoded fragment before each field in declaration order, from 32987 upward. The last
     * field, fileName, and the closing fragment 32996 are not appended here; they go to
     * StringBuilderFactory.build as separate arguments.
     */
    override fun toString(): String {
        return StringBuilderFactory.build(
            StringBuilderFactory.create(StringDecoder.decode(32987)).append(id).append(StringDecoder.decode(32988))
                .append(frontTitle).append(StringDecoder.decode(32989)).append(frontHint)
                .append(StringDecoder.decode(32990)).append(backTitle).append(StringDecoder.decode(32991))
                .append(backHint).append(StringDecoder.decode(32992)).append(processingHint)
                .append(StringDecoder.decode(32993)).append(moveCloserHint).append(StringDecoder.decode(32994))
                .append(captureSuccessText).append(StringDecoder.decode(32995)),
            fileName,
            StringDecoder.decode(32996)
        )
    }
}
