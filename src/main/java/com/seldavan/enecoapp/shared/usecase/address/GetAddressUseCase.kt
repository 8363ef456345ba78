package com.seldavan.enecoapp.shared.usecase.address

import com.seldavan.enecoapp.shared.core.model.address.Address
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Get [Address] from the repository layer based on the zipcode provided.
 */
interface GetAddressUseCase {
    /**
     * Get [Address] from the repository layer based on the zipcode provided.
     */
    fun execute(
        zipCode: String,
        houseNumber: Int,
        suffix: String? = null,
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<Address>>
}
