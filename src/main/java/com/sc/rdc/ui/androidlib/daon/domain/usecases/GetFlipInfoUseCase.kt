/*
 * Passes a flip-info request straight to the repository's getFlipInfo and returns its Result
 * unchanged.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import vfhrx.u

class GetFlipInfoUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository
) {
    /**
     * Only repository is stored, so one instance can serve any number of calls.
     */
    suspend operator fun invoke(
        documentId: String,
        country: String,
        language: String = u.a(41596)
    ): Result<com.sc.rdc.ui.androidlib.daon.domain.entities.FlipEntity> {
        return repository.getFlipInfo(documentId, country, language)
    }
}
