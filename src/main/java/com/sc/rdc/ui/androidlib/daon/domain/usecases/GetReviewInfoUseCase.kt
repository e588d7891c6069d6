/*
 * Passes a review-info request straight to the repository's getReviewInfo and returns its Result
 * unchanged.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import vfhrx.u

class GetReviewInfoUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository
) {
    /**
     * As a suspend function, it must be called from a coroutine and suspends until the repository
     * call completes.
     */
    suspend operator fun invoke(
        documentId: String,
        country: String,
        language: String = u.a(28096)
    ): Result<com.sc.rdc.ui.androidlib.daon.domain.entities.ReviewEntity> {
        return repository.getReviewInfo(documentId, country, language)
    }
}
