/*
 * Serves TeldeLix through the cache provider, with one entry per request key filed under the
 * customer data type and a refreshIn of one hour. On a refresh, the public TeldeLix endpoint is
 * called with the same request object. Its network model is mapped to a database model stored
 * under the key, and readers receive domain models mapped from that stored model.
 */
package com.seldavan.enecoapp.shared.repository.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixDatabaseModel
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixNetworkModel
import com.seldavan.enecoapp.shared.network.client.teldelix.TeldeLixClient
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest

import kotlin.time.toDuration

import org.koin.core.annotation.Single

import kotlin.time.DurationUnit

@Single
internal class TeldeLixRepositoryImpl(val client: TeldeLixClient, private val cacheProvider: CacheProvider) :
    TeldeLixRepository {
    override fun getTeldeLix(request: TeldeLixRequest, forceRefresh: Boolean): Flow<CommonDataContainer<TeldeLix>> {
        // Entries are keyed on request.key, so two requests with equal keys share one cached entry
        // even if their other fields differ; the key therefore has to reflect everything that
        // changes the endpoint's response.
        return cacheProvider.getData(
            databaseClazz = TeldeLixDatabaseModel::class,
            request = CacheRequest(
                key = request.key,
                dataType = CacheDataType.CUSTOMER,
                refreshIn = 1.toDuration(DurationUnit.HOURS),
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data: TeldeLixNetworkModel, key -> data.toDatabaseModel(key) },
                refreshData = { client.getPublicTeldeLix(request).toRefreshResult() },
            ),
        )
    }
}
