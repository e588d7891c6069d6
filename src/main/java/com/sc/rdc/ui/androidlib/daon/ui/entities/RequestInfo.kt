/*
 * Holds one document-capture request: the document id, whether it has a back side, country,
 * language and a file-id flag. It derives face, passport and support flags and an aspect ratio
 * from a per-instance ratio table that a country setting can adjust when the ratio is read.
 */
package com.sc.rdc.ui.androidlib.daon.ui.entities

import ObfuscatedStrings.StringDecoder
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class RequestInfo(
    val documentId: String,
    val hasBackSide: Boolean,
    val countryCode: String = StringDecoder.decode(39988),
    val language: String = StringDecoder.decode(39989),
    val returnFileNetID: Boolean = false
) {
    /**
     * Ratio table keyed by document id; documentRatio reads it and may write to it.
     */
    private val documentRatios = mutableMapOf(
        StringDecoder.decode(39977) to 0.630500,
        StringDecoder.decode(39978) to 0.630500,
        StringDecoder.decode(39979) to 0.630500,
        StringDecoder.decode(39980) to 0.470000,
        StringDecoder.decode(39981) to 0.704000,
        StringDecoder.decode(39982) to 0.704000,
        StringDecoder.decode(39983) to 0.704000,
        StringDecoder.decode(39984) to 0.660000,
        StringDecoder.decode(39985) to 1.000000,
        StringDecoder.decode(39986) to 0.630500,
        StringDecoder.decode(39987) to 0.630500
    )
    val storageRequired: Float = 10.0f

    val isFace = (documentId == StringDecoder.decode(39985))

    val isPassport = (documentId == StringDecoder.decode(39981))

    /**
     * Evaluated once at construction, so later writes by documentRatio do not change it.
     */
    val documentSupported = documentRatios[documentId] != null

    val documentRatio: Double get() {
        // country-specific ratio override
        when (countryCode.lowercase(Locale.getDefault())) {
            // Country matching is case-insensitive because the code is lowercased first.
            StringDecoder.decode(40011) -> {
                // Rewritten on every read for this country, which gives the same value each time.
                documentRatios[StringDecoder.decode(40012)] = 0.78950000
            }
        }
        // An id with no entry yields 1.0.
        return documentRatios[documentId] ?: return 1.0
    }
}
