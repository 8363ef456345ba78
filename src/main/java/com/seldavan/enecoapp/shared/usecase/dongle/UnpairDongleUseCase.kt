/*
 * Contract for unpairing the dongle, returning the resulting agreement in a data container flow.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface UnpairDongleUseCase {
    fun execute(): Flow<CommonDataContainer<DongleAgreement>>
}
