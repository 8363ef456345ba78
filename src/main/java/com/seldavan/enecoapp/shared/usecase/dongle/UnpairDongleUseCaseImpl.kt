/*
 * Unpairs the dongle by returning DongleRepository.unpair() directly, with no mapping added. The
 * repository is a public property, and Koin provides one shared instance.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository

import org.koin.core.annotation.Single

@Single
class UnpairDongleUseCaseImpl(val repository: DongleRepository) : UnpairDongleUseCase {
    override fun execute(): Flow<CommonDataContainer<DongleAgreement>> = repository.unpair()
}
