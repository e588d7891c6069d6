/*
 * Implements InfoRepository by passing every call unchanged to the injected InfoDataSource. The
 * Result values and their failures therefore come straight from that source. The repository adds
 * no caching, checks or mapping of its own. Swapping the data source, for example to
 * InfoLocalDataSource, changes where info comes from without touching the repository's callers.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FlipEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.ReviewEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.TimeoutEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.WarningEntity
import com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository

/**
 * dataSource is the only state. It is fixed at construction and shared by all calls.
 */
class InfoRespositoryImpl(val dataSource: InfoDataSource):
    InfoRepository {

    /**
     * documentId, country and language are passed through in the same order. Any validation of
     * them happens in the data source.
     */
    override suspend fun getDocumentInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<DocumentEntity>
    {
        return dataSource.getDocumentInfo(documentId, country, language)
    }

    override suspend fun getFaceInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<FaceEntity>
    {
        return dataSource.getFaceInfo(documentId, country, language)
    }

    /**
     * The face timeout and the general timeout are separate calls that both return TimeoutEntity.
     * Keep each one wired to its own data source method.
     */
    override suspend fun getFaceTimeoutInfo(country: String, language: String): Result<TimeoutEntity> {
        return dataSource.getFaceTimeoutInfo(country, language)
    }

    override suspend fun getFlipInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<FlipEntity>
    {
        return dataSource.getFlipInfo(documentId, country, language)
    }

    override suspend fun getGuideInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<GuideEntity>
    {
        return dataSource.getGuideInfo(documentId, country, language)
    }

    override suspend fun getReviewInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<ReviewEntity>
    {
        return dataSource.getReviewInfo(documentId, country, language)
    }

    /**
     * Forwards to the general timeout, not the face timeout. Mixing these up would still compile,
     * because the types match.
     */
    override suspend fun getTimeoutInfo(country: String, language: String): Result<TimeoutEntity> {
        return dataSource.getTimeoutInfo(country, language)
    }

    override suspend fun getWarningInfo(country: String, language: String): Result<WarningEntity> {
        return dataSource.getWarningInfo(country, language)
    }

}
