/*
 * Converts the more-info part of a guide into GuideMoreInfoEntity, renaming title and description
 * to titleText and descriptionText; GuideEntityMapper calls it only when that part is non-null.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.GuideMoreInfoRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideMoreInfoEntity

class GuideMoreInfoEntityMapper {

    fun from(raw: GuideMoreInfoRawEntity) = GuideMoreInfoEntity(
        buttonText = raw.buttonText,
        titleText = raw.title,
        descriptionText = raw.description,
        confirmText = raw.confirmText
    )

}
