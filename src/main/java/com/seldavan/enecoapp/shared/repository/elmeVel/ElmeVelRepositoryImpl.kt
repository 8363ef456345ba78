/*
 * Serves ElmeVel through the cache provider, under one fixed key in the customer-account data
 * type. On a refresh, the client's response is wrapped as a refresh result and mapped to a
 * database model stored under the key. Readers receive domain models mapped back from that stored
 * model.
 */
package com.seldavan.enecoapp.shared.repository.elmeVel

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVelDatabaseModel
import com.seldavan.enecoapp.shared.network.client.elmeVel.ElmeVelClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest

import org.koin.core.annotation.Single

/**
 * With this single constant key, every caller of getElmeVel shares one cache entry.
 */
private const val ENERGY_PROFILE_KEY = "energy_profile_key"

@Single
internal class ElmeVelRepositoryImpl(
    val client: ElmeVelClient,
    private val cacheProvider: CacheProvider,
) : ElmeVelRepository {
    /**
     * No refreshIn is given here, so this entry uses whatever freshness window CacheRequest
     * defaults to, unlike the one-minute dongle entry.
     */
    override fun getElmeVel(forceRefresh: Boolean) =
        cacheProvider.getData(
            databaseClazz = ElmeVelDatabaseModel::class,
            request = CacheRequest(
                key = ENERGY_PROFILE_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getElmeVel().toRefreshResult() },
            ),
        )
}
