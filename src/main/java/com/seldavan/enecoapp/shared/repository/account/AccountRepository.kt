package com.seldavan.enecoapp.shared.repository.account

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address

/**
 * Repository for account management operations.
 *
 * Handles account creation/reset flows and account registration.
 *
 * @see AccountRepositoryImpl for implementation details
 */
interface AccountRepository {

    /**
     * Initiate account creation flow.
     *
     * @param zipcode Postal code of the address
     * @param houseNumber House number of the address
     * @param suffix Optional house number suffix (if applicable)
     */
    suspend fun initiateAccountCreate(zipcode: String, houseNumber: Int, suffix: String? = null)

    /**
     * Initiate account reset flow.
     *
     * @param zipcode Postal code of the address
     * @param houseNumber House number of the address
     * @param suffix Optional house number suffix (if applicable)
     */
    suspend fun initiateAccountReset(zipcode: String, houseNumber: Int, suffix: String? = null)

    /**
     * Register a new account.
     *
     * @param customerNumber Customer number
     * @param emailAddress Email address of the user
     * @param address Address details of the user
     * @param password Password of the new account
     * @param primaryEmailOverride Optional primary email address override
     * @param source Optional source that initiated the account creation request
     */
    suspend fun registerAccount(
        customerNumber: String,
        emailAddress: String,
        address: Address,
        password: String,
        primaryEmailOverride: String? = null,
        source: String? = null
    ): ApiResponse<NoData>
}
