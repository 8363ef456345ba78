/*
 * Declares pairing by dongle id, returning a flow of CommonDataContainer results that carry the
 * resulting DongleAgreement.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Use case that pairs a dongle device.
 */
interface PairDongleUseCase {
   fun execute(dongleId: String): Flow<CommonDataContainer<DongleAgreement>>
}
