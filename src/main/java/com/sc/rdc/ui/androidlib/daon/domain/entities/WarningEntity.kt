/*
 * Pairs a retry text with a map of string-keyed messages, and compares and hashes both fields.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class WarningEntity(
    val retryText: String,
    val errorMessages: Map<String, String>
){
    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other !is WarningEntity -> false
            retryText != other.retryText -> false
            // Map equality compares entries, so maps holding the same keys and values are equal
            // whatever their implementation or iteration order.
            errorMessages != other.errorMessages -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = retryText.hashCode()
        // A map's hash is the sum of its entry hashes, which keeps it consistent with the
        // order-free equality above.
        result = 31 * result + errorMessages.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilderFactory.create(StringDecoder.decode(9645)).append(retryText)
                .append(StringDecoder.decode(9646)).append(errorMessages)
                .append(StringDecoder.decode(9647)).toString()
    }
}
