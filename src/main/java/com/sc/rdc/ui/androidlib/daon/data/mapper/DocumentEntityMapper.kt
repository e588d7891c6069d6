/*
 * Builds the domain DocumentEntity from a raw document record, copying each text field unchanged
 * and taking fileName from the separate argument instead of from the raw record.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.DocumentRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity

class DocumentEntityMapper {

    fun from(fileName: String, info: DocumentRawEntity) = DocumentEntity(
        id = info.id,
        frontTitle = info.frontTitle,
        frontHint = info.frontHint,
        backTitle = info.backTitle,
        backHint = info.backHint,
        processingHint = info.processingHint,
        moveCloserHint = info.moveCloserHint,
        captureSuccessText = info.captureSuccessText,
        fileName = fileName
    )

}
