/*
 * Forwards account creation, account reset and registration straight to AccountClient with every
 * argument unchanged. It adds no caching, validation or error handling, so any exception the
 * client throws reaches the caller.
 */
package com.seldavan.enecoapp.shared.repository.account

import com.seldavan.enecoapp.shared.network.client.account.AccountClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address
import org.koin.core.annotation.Singleton

/**
 * Implementation of AccountRepository.
 *
 * Delegates all operations to AccountClient.
 */
@Singleton
internal class AccountRepositoryImpl(
    private val client: AccountClient
) : AccountRepository {

    /**
     * An override cannot redeclare defaults, so callers that omit suffix get null from the
     * interface default. The method returns only once the client call has completed.
     */
    override suspend fun initiateAccountCreate(
        zipcode: String,
        houseNumber: Int,
        suffix: String?
    ) {
        client.initiateAccountCreate(zipcode, houseNumber, suffix)
    }

    override suspend fun initiateAccountReset(
        zipcode: String,
        houseNumber: Int,
        suffix: String?
    ) {
        client.initiateAccountReset(zipcode, houseNumber, suffix)
    }

    override suspend fun registerAccount(
        customerNumber: String,
        emailAddress: String,
        address: Address,
        password: String,
        primaryEmailOverride: String?,
        source: String?
    ): ApiResponse<NoData> {
        // Named arguments keep the two nullable strings, primaryEmailOverride and source, from
        // being swapped. The client's ApiResponse is returned as is.
        return client.registerAccount(
            customerNumber = customerNumber,
            emailAddress = emailAddress,
            address = address,
            password = password,
            primaryEmailOverride = primaryEmailOverride,
            source = source
        )
    }
}
