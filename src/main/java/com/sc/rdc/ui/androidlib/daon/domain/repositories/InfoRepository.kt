/*
 * Declares suspending lookups, each returning a Result that wraps one screen entity for a
 * document-capture flow. Five lookups are keyed by document id, country and language: guide, flip,
 * review, document and face. The two timeout lookups and the warning lookup take only country and
 * language. Each use case in the usecases package forwards to exactly one of these methods.
 * GetTimeoutInfoUseCase is the exception, choosing between the two timeout methods.
 */
package com.sc.rdc.ui.androidlib.daon.domain.repositories

import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FlipEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.ReviewEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.TimeoutEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.WarningEntity

interface InfoRepository {
    suspend fun getGuideInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<GuideEntity>
    
    suspend fun getFlipInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<FlipEntity>
    
    suspend fun getReviewInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<ReviewEntity>
    
    suspend fun getDocumentInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<DocumentEntity>
    
    suspend fun getFaceInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<FaceEntity>
    
    /**
     * Timeout values for the general flow; GetTimeoutInfoUseCase calls this when its isFace flag
     * is false.
     */
    suspend fun getTimeoutInfo(
        country: String,
        language: String
    ): Result<TimeoutEntity>
    
    /**
     * Returns the same TimeoutEntity type as getTimeoutInfo, but is reached only when isFace is
     * true.
     */
    suspend fun getFaceTimeoutInfo(
        country: String,
        language: String
    ): Result<TimeoutEntity>
    
    suspend fun getWarningInfo(
        country: String,
        language: String
    ): Result<WarningEntity>
}
