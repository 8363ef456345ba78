package com.seldavan.enecoapp.shared.repository.dongle

import flow.Flow2

/**
 * Pairing changes invalidate the cached agreement, so callers re-read it after pair or unpair.
 */
interface DongleRepository {
    fun getDongleAgreement(forceRefresh: Boolean): Flow2<DongleAgreement>
    suspend fun clearDongleAgreement()
    fun pair(dongleId: String): Flow2<DongleAgreement>
    fun unpair(): Flow2<DongleAgreement>
}
