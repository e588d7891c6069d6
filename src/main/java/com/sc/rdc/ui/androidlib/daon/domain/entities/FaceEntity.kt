/*
 * Carries the texts for capturing a face: a file name, a general hint, six hints for specific
 * conditions (orientation, lighting, darkness, facing the camera, distance and blur), an action
 * text and a success text. Its toString replaces the one the data class would generate.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory
import decoder.StringDecoder

data class FaceEntity(
    val fileName: String,
    val hint: String,
    val hintHoldDeviceUpright: String,
    val hintImproveLighting: String,
    val hintImageTooDark: String,
    val hintFaceTowardsCamera: String,
    val hintTooFar: String,
    val hintTooClose: String,
    val hintImageBlur: String,
    val actionText: String,
    val captureSuccessText: String
){
    /**
     * Puts a decoded fragment, numbered 53204 to 53214, before each of the first ten fields in
     * declaration order, and one more fragment after actionText. Only captureSuccessText and the
     * closing fragment 53215 reach build as separate arguments.
     */
    override fun toString(): String {
        return StringBuilderFactory.build(
            StringBuilderFactory.create(StringDecoder.decode(53204)).append(fileName)
                .append(StringDecoder.decode(53205)).append(hint).append(StringDecoder.decode(53206))
                .append(hintHoldDeviceUpright).append(StringDecoder.decode(53207)).append(hintImproveLighting)
                .append(StringDecoder.decode(53208)).append(hintImageTooDark).append(StringDecoder.decode(53209))
                .append(hintFaceTowardsCamera).append(StringDecoder.decode(53210)).append(hintTooFar)
                .append(StringDecoder.decode(53211)).append(hintTooClose).append(StringDecoder.decode(53212))
                .append(hintImageBlur).append(StringDecoder.decode(53213)).append(actionText)
                .append(StringDecoder.decode(53214)),
            captureSuccessText,
            StringDecoder.decode(53215)
        )
    }
}
