/*
 * Chooses one of the repository's two timeout lookups by isFace and returns that Result unchanged;
 * no document id is needed.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import vfhrx.u

class GetTimeoutInfoUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.InfoRepository
) {
    suspend operator fun invoke(
        country: String,
        language: String = u.a(18137),
        isFace: Boolean = false
    ): Result<com.sc.rdc.ui.androidlib.daon.domain.entities.TimeoutEntity> {
        // isFace defaults to false, so a call such as invoke(country) gets the general timeout
        // rather than the face timeout.
        return if (isFace) {
            repository.getFaceTimeoutInfo(country, language)
        } else {
            repository.getTimeoutInfo(country, language)
        }
    }
}
