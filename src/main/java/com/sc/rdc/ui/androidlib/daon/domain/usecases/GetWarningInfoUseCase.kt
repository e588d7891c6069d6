/*
 * Passes a warning-info request, keyed only by country and language, to getWarningInfo and returns
 * its Result unchanged.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import vfhrx.u

class GetWarningInfoUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository
) {
    suspend operator fun invoke(
        country: String,
        language: String = u.a(49587)
    ): Result<com.sc.rdc.ui.androidlib.daon.domain.entities.WarningEntity> {
        return repository.getWarningInfo(country, language)
    }
}
