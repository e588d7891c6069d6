/*
 * Holds seven text values as one immutable value. equals compares all seven fields one by one,
 * hashCode folds the same seven in the same order, and toString lists them. Any change to the
 * field list must be made in all three methods, or equal instances could hash differently.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class TimeoutEntity(
    val title: String,
    val subtitle: String,
    val scanDescription: String,
    val captureDescription: String,
    val retryText: String,
    val cancelText: String,
    val captureManualText: String
){
    /**
     * The order of the checks affects only which mismatch ends the comparison, not the result.
     */
    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other !is TimeoutEntity -> false
            title != other.title -> false
            subtitle != other.subtitle -> false
            scanDescription != other.scanDescription -> false
            captureDescription != other.captureDescription -> false
            retryText != other.retryText -> false
            cancelText != other.cancelText -> false
            captureManualText != other.captureManualText -> false
            else -> true
        }
    }

    /**
     * Each step multiplies the running value by 31 before adding the next hash, so swapping two
     * field values changes the result. After two fields, title "a" and subtitle "b" give 31*97+98
     * = 3105, and swapped they give 31*98+97 = 3135.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + scanDescription.hashCode()
        result = 31 * result + captureDescription.hashCode()
        result = 31 * result + retryText.hashCode()
        result = 31 * result + cancelText.hashCode()
        result = 31 * result + captureManualText.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilderFactory.finish(
                StringBuilderFactory.create(StringDecoder.decode(21968)).append(title)
                        .append(StringDecoder.decode(21969)).append(subtitle)
                        .append(StringDecoder.decode(21970)).append(scanDescription)
                        .append(StringDecoder.decode(21971)).append(captureDescription)
                        .append(StringDecoder.decode(21972)).append(retryText)
                        .append(StringDecoder.decode(21973)).append(cancelText)
                        .append(StringDecoder.decode(21974)),
                captureManualText, StringDecoder.decode(21975))
    }
}
