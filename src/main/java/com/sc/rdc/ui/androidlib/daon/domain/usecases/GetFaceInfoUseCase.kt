/*
 * Passes a face-info request straight to the repository's getFaceInfo and returns its Result
 * unchanged.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import vfhrx.u

class GetFaceInfoUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository
) {
    /**
     * When language is left out, Kotlin evaluates the default expression afresh on each call.
     */
    suspend operator fun invoke(
        documentId: String,
        country: String,
        language: String = u.a(11354)
    ): Result<com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity> {
        return repository.getFaceInfo(documentId, country, language)
    }
}
