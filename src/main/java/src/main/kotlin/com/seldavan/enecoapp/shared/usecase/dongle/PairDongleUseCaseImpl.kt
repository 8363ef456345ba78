package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository

import org.koin.core.annotation.Single

@Single
class PairDongleUseCaseImpl(val repository: DongleRepository) : PairDongleUseCase {
    /**
     * Delegates directly to the repository; errors propagate through the returned flow.
     */
    override fun execute(dongleId: String): Flow<Unit> = repository.pair(dongleId)
}
