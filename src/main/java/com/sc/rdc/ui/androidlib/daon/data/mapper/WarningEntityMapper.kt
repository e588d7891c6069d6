/*
 * Copies the retry text and the error messages of a raw warning record into WarningEntity without
 * changing either.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.WarningRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.WarningEntity

class WarningEntityMapper {

    fun from(raw: WarningRawEntity) = WarningEntity(
        retryText = raw.retryText,
        errorMessages = raw.errorMessages
    )

}
