/*
 * Maps a raw flip record to FlipEntity, renaming title and description to titleText and
 * descriptionText and copying nextText unchanged.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.FlipRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FlipEntity

class FlipEntityMapper {

    fun from(raw: FlipRawEntity) = FlipEntity(
        titleText = raw.title,
        descriptionText = raw.description,
        nextText = raw.nextText
    )

}
