package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository

import org.koin.core.annotation.Single

@Single
class UnpairDongleUseCaseImpl(val repository: DongleRepository) : UnpairDongleUseCase {
    /**
     * Delegates straight to the repository with no extra checks.
     */
    override fun execute(): Flow<*> = repository.unpair()
}
