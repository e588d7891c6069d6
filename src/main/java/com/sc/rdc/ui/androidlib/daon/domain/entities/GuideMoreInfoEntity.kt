/*
 * Groups four text values into one immutable value. equals and hashCode compare and fold the same
 * four fields in the same order.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class GuideMoreInfoEntity(
    val buttonText: String,
    val titleText: String,
    val descriptionText: String,
    val confirmText: String
){
    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other !is GuideMoreInfoEntity -> false
            buttonText != other.buttonText -> false
            titleText != other.titleText -> false
            descriptionText != other.descriptionText -> false
            confirmText != other.confirmText -> false
            else -> true
        }
    }
    /**
     * Folds each field's hash with a multiplier of 31 in Int arithmetic, which wraps on overflow.
     * With every field set to "a" (hash 97), the steps give 97, 3104, 96321 and 2986048.
     */
    override fun hashCode(): Int {
        var result = buttonText.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + confirmText.hashCode()
        return result
    }
    override fun toString(): String {
        // confirmText is not appended here. It is passed to StringBuilderFactory.finish together
        // with the partly built text and the decoded piece for id 24171, and the result of finish
        // is returned.
        return StringBuilderFactory.finish(
                StringBuilderFactory.create(StringDecoder.decode(24167)).append(buttonText)
                        .append(StringDecoder.decode(24168)).append(titleText)
                        .append(StringDecoder.decode(24169)).append(descriptionText)
                        .append(StringDecoder.decode(24170)),
                confirmText, StringDecoder.decode(24171))
    }
}
