/*
 * Copies the four review-screen texts from a raw record into ReviewEntity field by field, with no
 * renaming and no defaults.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.ReviewRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.ReviewEntity

class ReviewEntityMapper {

    fun from(raw: ReviewRawEntity) = ReviewEntity(
        title = raw.title,
        description = raw.description,
        scanAgainText = raw.scanAgainText,
        confirmText = raw.confirmText
    )

}
