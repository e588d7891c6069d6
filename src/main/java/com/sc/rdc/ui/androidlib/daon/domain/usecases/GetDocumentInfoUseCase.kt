/*
 * Passes a document-info request straight to the repository's getDocumentInfo and returns its
 * Result unchanged.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import vfhrx.u

class GetDocumentInfoUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository
) {
    /**
     * Being an operator, it is called like a function; leaving out language uses the default
     * expression.
     */
    suspend operator fun invoke(
        documentId: String,
        country: String,
        language: String = u.a(25280)
    ): Result<com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity> {
        return repository.getDocumentInfo(documentId, country, language)
    }
}
