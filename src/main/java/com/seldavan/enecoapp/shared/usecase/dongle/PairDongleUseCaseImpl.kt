/*
 * Implements dongle pairing by passing the dongle id straight to DongleRepository.pair and
 * returning that flow unchanged, with no mapping or state of its own.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository

import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance of this class, so it must not hold any per-call state.
 */
@Single
class PairDongleUseCaseImpl(val repository: DongleRepository) : PairDongleUseCase {
    /**
     * Delegates directly to the repository; errors propagate through the returned flow.
     */
    override fun execute(dongleId: String): Flow<CommonDataContainer<DongleAgreement>> = repository.pair(dongleId)
}
