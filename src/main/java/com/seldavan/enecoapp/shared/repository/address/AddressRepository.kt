package com.seldavan.enecoapp.shared.repository.address

import com.seldavan.enecoapp.shared.core.model.address.Address
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Repository for address-related operations.
 *
 * Handles fetching and caching of address data.
 *
 * @see AddressRepositoryImpl for implementation details
 */
interface AddressRepository {
    /**
     * Get address information for the specified postal code and house number.
     *
     * @param zipCode Postal code
     * @param houseNumber House number
     * @param suffix Optional house number suffix
     * @param forceRefresh Force refresh from network, bypassing cache
     * @return A [Flow] with the address data
     */
    fun getAddress(
        zipCode: String,
        houseNumber: Int,
        suffix: String? = null,
        forceRefresh: Boolean = false,
    ): Flow<CommonDataContainer<Address>>
}
