/*
 * Koin single whose execute suspends on NbaRepository.clearCache; unlike the other use cases, it
 * exposes the repository as a public property.
 */
package com.seldavan.enecoapp.shared.usecase.nba

import com.seldavan.enecoapp.shared.repository.nba.NbaRepository

import org.koin.core.annotation.Single

@Single
class ClearNbaCacheUseCaseImpl(
    val nbaRepository: NbaRepository,
) : ClearNbaCacheUseCase {

    override suspend fun execute() {
        nbaRepository.clearCache()
    }
}
