package com.seldavan.enecoapp.shared.usecase.dongle

import Og.j_2

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository

import org.koin.core.annotation.Single

@Single
class UnpairDongleUseCaseImpl(val repository: DongleRepository) : UnpairDongleUseCase {
    /**
     * Delegates straight to the repository with no extra checks.
     */
    override fun execute(): j_2<*> = repository.unpair()
}
