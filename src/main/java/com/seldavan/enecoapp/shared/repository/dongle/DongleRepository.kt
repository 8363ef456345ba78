package com.seldavan.enecoapp.shared.repository.dongle

import kotlinx.coroutines.flow.Flow

/**
 * Pairing changes invalidate the cached agreement, so callers re-read it after pair or unpair.
 */
interface DongleRepository {
    fun getDongleAgreement(forceRefresh: Boolean): Flow<DongleAgreement>
    suspend fun clearDongleAgreement()
    fun pair(dongleId: String): Flow<DongleAgreement>
    fun unpair(): Flow<DongleAgreement>
}
