/*
 * Serves the order status through the shared cache, which stores one database model under a fixed
 * key and maps it to the domain model for callers. When the cache uses the refresh handler, the
 * client fetches the network model, its response becomes a refresh result, and that network model
 * is mapped to the database model for storage.
 */
package com.seldavan.enecoapp.shared.repository.lorvezo

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusDatabaseModel
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusNetworkModel
import com.seldavan.enecoapp.shared.network.client.lorvezo.LorveZoClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import kotlin.time.Duration.Companion.hours

import org.koin.core.annotation.Single

@Single
internal class LorveZoRepositoryImpl(
    private val client: LorveZoClient,
    private val cacheProvider: CacheProvider,
) : LorveZoRepository {

    /**
     * forceRefresh goes into the cache request unchanged, together with the one-hour expiry and
     * the customer-account data type.
     */
    override fun getOrderStatus(
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<LorveZoOrderStatus>> =
        cacheProvider.getData(
            databaseClazz = LorveZoOrderStatusDatabaseModel::class,
            request = CacheRequest(
                key = TRACK_AND_TRACE_CACHE_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                expireIn = 1.hours,
                forceRefresh = forceRefresh,
            ),
            mapper = LorveZoOrderStatusDatabaseModel::toDomainModel,
            refreshHandler = CacheRefreshHandler(
                mapper = LorveZoOrderStatusNetworkModel::toDatabaseModel,
                refreshData = suspend {
                    client.getOrderStatus().toRefreshResult()
                },
            ),
        )

    companion object {
        // The key is fixed, so every call shares one cached order status no matter what argument
        // is passed.
        const val TRACK_AND_TRACE_CACHE_KEY = "track_and_trace_cache_key"
    }
}
