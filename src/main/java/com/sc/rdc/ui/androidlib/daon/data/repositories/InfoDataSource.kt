/*
 * Declares suspending lookups for the texts of each capture screen, each returning its domain
 * entity wrapped in Result. The document, face, flip, guide and review lookups take a documentId
 * along with country and language. The timeout, face timeout and warning lookups depend only on
 * country and language. The return types match the entities built by the mappers in the mapper
 * package.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FlipEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.ReviewEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.TimeoutEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.WarningEntity

interface InfoDataSource {

    suspend fun getDocumentInfo(documentId: String, country: String, language: String): Result<DocumentEntity>

    suspend fun getFaceInfo(documentId: String, country: String, language: String): Result<FaceEntity>

    suspend fun getFlipInfo(documentId: String, country: String, language: String): Result<FlipEntity>

    suspend fun getGuideInfo(documentId: String, country: String, language: String): Result<GuideEntity>

    suspend fun getReviewInfo(documentId: String, country: String, language: String): Result<ReviewEntity>

    /**
     * getFaceTimeoutInfo returns the same TimeoutEntity type as this method, so callers tell the
     * two apart only by which method they call.
     */
    suspend fun getTimeoutInfo(country: String, language: String): Result<TimeoutEntity>

    suspend fun getFaceTimeoutInfo(country: String, language: String): Result<TimeoutEntity>

    suspend fun getWarningInfo(country: String, language: String): Result<WarningEntity>

}
