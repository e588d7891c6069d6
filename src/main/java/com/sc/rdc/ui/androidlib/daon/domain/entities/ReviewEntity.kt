/*
 * Holds four text values as one immutable value. equals, hashCode and toString each visit the
 * fields in the same order, starting with title.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class ReviewEntity(
    val title: String,
    val description: String,
    val scanAgainText: String,
    val confirmText: String
){
    /**
     * Returns true at once for the same instance and false for any other type, then returns false
     * at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other !is ReviewEntity -> false
            title != other.title -> false
            description != other.description -> false
            scanAgainText != other.scanAgainText -> false
            confirmText != other.confirmText -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + scanAgainText.hashCode()
        result = 31 * result + confirmText.hashCode()
        return result
    }
    override fun toString(): String {
        // Builds text from title, description and scanAgainText with the decoded pieces for ids
        // 48847 to 48850. confirmText and the piece for id 48851 are left to
        // StringBuilderFactory.finish.
        return StringBuilderFactory.finish(
                StringBuilderFactory.create(StringDecoder.decode(48847)).append(title)
                        .append(StringDecoder.decode(48848)).append(description)
                        .append(StringDecoder.decode(48849)).append(scanAgainText)
                        .append(StringDecoder.decode(48850)),
                confirmText, StringDecoder.decode(48851))
    }
}
