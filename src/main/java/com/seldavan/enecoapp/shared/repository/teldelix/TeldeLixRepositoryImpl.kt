package com.seldavan.enecoapp.shared.repository.teldelix

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLixDatabaseModel
import com.seldavan.enecoapp.shared.network.client.teldelix.TeldeLixClient
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest

import duration.DurationFactory

import org.koin.core.annotation.Single

import time.TimeUnits

@Single
internal class TeldeLixRepositoryImpl(val client: TeldeLixClient, private val cacheProvider: CacheProvider) :
    TeldeLixRepository {
    /**
     * Data is filed under CUSTOMER scope, not CUSTOMER_ACCOUNT.
     */
    override fun getTeldeLix(request: TeldeLixRequest, forceRefresh: Boolean): Flow<TeldeLix> {
        // The cache key comes from request.key, so two requests with the same key share one entry;
        // the entry goes stale after one hour, and forceRefresh bypasses that window.
        return cacheProvider.getData(
            databaseModel = TeldeLixDatabaseModel::class,
            request = CacheRequest(
                requestKey = request.key,
                cacheDataType = CacheDataType.CUSTOMER,
                timeUntilStale = DurationFactory.toDuration(1, TimeUnits.HOURS),
                forceRefresh = forceRefresh,
            ),
            map = { it.toDomain() },
            refreshHandler = CacheRefreshHandler(
                networkDbMapper = { it.toDatabase() },
                refresh = { client.getTeldeLix(request) },
            ),
        )
    }
}
