/*
 * Maps a raw guide record to GuideEntity, copying the id and texts and handing the optional
 * more-info block to GuideMoreInfoEntityMapper.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.GuideRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideEntity

class GuideEntityMapper {

    /**
     * A null moreInfo stays null, and a new GuideMoreInfoEntityMapper is created on each call.
     */
    fun from(raw: GuideRawEntity) = GuideEntity(
        id = raw.id,
        titleText = raw.title,
        descriptionText = raw.description,
        nextText = raw.nextText,
        moreInfo = raw.moreInfo?.let { GuideMoreInfoEntityMapper().from(it) }
    )

}
