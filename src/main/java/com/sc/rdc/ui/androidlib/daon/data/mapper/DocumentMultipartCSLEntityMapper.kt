/*
 * Reduces a raw upload response to a DocumentMultipartEntity that carries only the id read from
 * the response's nested data object.
 */
package com.sc.rdc.ui.androidlib.daon.data.mapper

import com.sc.rdc.ui.androidlib.daon.data.entities.DocumentMultipartCSLRawEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentMultipartEntity

class DocumentMultipartCSLEntityMapper {

    fun from(raw: DocumentMultipartCSLRawEntity) = DocumentMultipartEntity(
        id = raw.data.id
    )

}
