/*
 * Passes a guide-info request straight to the repository's getGuideInfo and returns its Result
 * unchanged.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import vfhrx.u

class GetGuideInfoUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository
) {
    /**
     * Document id and country are not checked here, so empty strings reach the repository as they
     * are.
     */
    suspend operator fun invoke(
        documentId: String,
        country: String,
        language: String = u.a(18)
    ): Result<com.sc.rdc.ui.androidlib.daon.domain.entities.GuideEntity> {
        return repository.getGuideInfo(documentId, country, language)
    }
}
