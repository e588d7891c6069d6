/*
 * Holds an id, three text values and an optional GuideMoreInfoEntity as one immutable value.
 * equals, hashCode and toString are written out over the same five fields, so instances that
 * compare equal always hash equal.
 */
package com.sc.rdc.ui.androidlib.daon.domain.entities

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class GuideEntity(
    val id: String,
    val titleText: String,
    val descriptionText: String,
    val nextText: String,
    val moreInfo: GuideMoreInfoEntity?
){
    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other !is GuideEntity -> false
            id != other.id -> false
            titleText != other.titleText -> false
            descriptionText != other.descriptionText -> false
            nextText != other.nextText -> false
            // moreInfo is compared with its own equals, and two null values compare equal.
            moreInfo != other.moreInfo -> false
            else -> true
        }
    }
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + nextText.hashCode()
        // A null moreInfo contributes 0 instead of throwing.
        result = 31 * result + (moreInfo?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        // Interleaves the decoded pieces for ids 22608 to 22613 with the field values in
        // declaration order and returns the joined text.
        return StringBuilderFactory.create(StringDecoder.decode(22608)).append(id)
                .append(StringDecoder.decode(22609)).append(titleText)
                .append(StringDecoder.decode(22610)).append(descriptionText)
                .append(StringDecoder.decode(22611)).append(nextText)
                .append(StringDecoder.decode(22612)).append(moreInfo)
                .append(StringDecoder.decode(22613)).toString()
    }
}
