/*
 * Provides contract-extension offers and order placement as a Koin singleton. Offers are read
 * through the cache provider. A cached database model is mapped to the domain model. The refresh
 * handler fetches offers from the client and converts them to the database model under the cache
 * key it is given. Order placement bypasses the cache and sends the order straight to the client,
 * turning the call into a flow of result containers.
 */
package com.seldavan.enecoapp.shared.repository.afco

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.network.client.afco.AfcoClient
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * The key is fixed rather than built per request, so every offers call shares one cached entry
 * regardless of its arguments.
 */
private const val CONTRACT_EXTENSION_CACHE_KEY = "contract_extension_cache_key"

@Single
class AfcoRepositoryImpl(
    private val client: AfcoClient,
    private val cacheProvider: CacheProvider
) : AfcoRespository {

    /**
     * The refresh flag passes through unchanged as forceRefresh and is the only part of the cache
     * request that varies between calls.
     */
    override fun getOffers(refresh: Boolean): Flow<CommonDataContainer<ContractExtension>> {
        return cacheProvider
            .getData(
                databaseClazz = ContractExtensionDatabaseModel::class,
                request = CacheRequest(
                    key = CONTRACT_EXTENSION_CACHE_KEY,
                    dataType = CacheDataType.CUSTOMER_ACCOUNT,
                    forceRefresh = refresh
                ),
                mapper = { it.toDomainModel() }, // Transform database to UI output
                refreshHandler = CacheRefreshHandler(
                    mapper = { offers, cacheKey -> offers.toDatabaseModel(cacheKey) }, // Transform API to database
                    refreshData = { client.getOffers().toRefreshResult() }
                )
            )
    }

    override fun placeOrder(order: AfcoOrder): Flow<CommonDataContainer<Boolean>> {
        // The mapper ignores the response and always yields true, so the Boolean payload carries
        // no data from the order call itself.
        return ApiResponseTransformer.perform({ true }) {
            client.placeAfcoOrder(order)
        }
    }
}
