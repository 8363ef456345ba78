/*
 * Declares dongle agreement access as flows of CommonDataContainer: a read with optional forced
 * refresh, a suspending cache clear, and pair and unpair actions that each emit an agreement.
 */
package com.seldavan.enecoapp.shared.repository.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface DongleRepository {
    fun getDongleAgreement(forceRefresh: Boolean): Flow<CommonDataContainer<DongleAgreement>>
    suspend fun clearDongleAgreement()
    fun pair(dongleId: String): Flow<CommonDataContainer<DongleAgreement>>
    fun unpair(): Flow<CommonDataContainer<DongleAgreement>>
}
