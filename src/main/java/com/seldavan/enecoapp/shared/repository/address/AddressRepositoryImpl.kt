/*
 * Serves address lookups through CacheProvider.getData, under a key built from the address and the
 * CUSTOMER data type. getData gets a mapper from AddressDatabaseModel to the domain Address. It
 * also gets a CacheRefreshHandler that calls AddressClient and maps the fetched data into a
 * database model under the request key. forceRefresh is only passed on inside the CacheRequest.
 */
package com.seldavan.enecoapp.shared.repository.address

import com.seldavan.enecoapp.shared.core.model.address.Address
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.address.AddressDatabaseModel
import com.seldavan.enecoapp.shared.network.client.address.AddressClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

private const val ADDRESS_KEY = "address_key"

/**
 * Implementation of AddressRepository.
 *
 * Uses CacheProvider for automatic caching - all data fetching goes through this provider.
 */
@Single
internal class AddressRepositoryImpl(
    val client: AddressClient,
    private val cacheProvider: CacheProvider
) : AddressRepository {

    /**
     * For example, zipCode 1234AB and houseNumber 10 with no suffix give the key
     * address_key_1234AB_10_null, while suffix A gives address_key_1234AB_10_A. Each suffix of one
     * house therefore gets its own key.
     */
    override fun getAddress(
        zipCode: String,
        houseNumber: Int,
        suffix: String?,
        forceRefresh: Boolean
    ): Flow<CommonDataContainer<Address>> {

        // The cache key is unique per address (a missing suffix becomes "null")
        val key = "${ADDRESS_KEY}_${zipCode}_${houseNumber}_$suffix"
        // The refresh lambda captures zipCode, houseNumber and suffix, so the client is asked for
        // the same address the key was built from.
        return cacheProvider.getData(
            databaseClazz = AddressDatabaseModel::class,
            request = CacheRequest(key, CacheDataType.CUSTOMER, forceRefresh = forceRefresh),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getAddress(zipCode, houseNumber, suffix).toRefreshResult() }
            )
        )
    }
}
