/*
 * Declares the account calls: starting account creation or a password reset for an address given
 * by zip code, house number and optional suffix, and registering a customer's email and password.
 * Each call suspends and returns an ApiResponse with no payload.
 */
package com.seldavan.enecoapp.shared.network.client.account

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address

interface AccountClient {
    suspend fun initiateAccountCreate(zipcode: String, houseNumber: Int, suffix: String?): ApiResponse<NoData>
    suspend fun initiateAccountReset(zipcode: String, houseNumber: Int, suffix: String?): ApiResponse<NoData>
    suspend fun registerAccount(customerNumber: String, emailAddress: String, address: Address, password: String, primaryEmailOverride: String? = null, source: String? = null): ApiResponse<NoData>
}
