/*
 * Builds a TimeoutEntity by copying the seven timeout-screen texts from the raw record field by
 * field. InfoDataSource declares both getTimeoutInfo and getFaceTimeoutInfo as returning this one
 * TimeoutEntity type.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.TimeoutRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.TimeoutEntity

class TimeoutEntityMapper {

    fun from(raw: TimeoutRawEntity) = TimeoutEntity(
        title = raw.title,
        subtitle = raw.subtitle,
        scanDescription = raw.scanDescription,
        captureDescription = raw.captureDescription,
        retryText = raw.retryText,
        cancelText = raw.cancelText,
        captureManualText = raw.captureManualText
    )

}
