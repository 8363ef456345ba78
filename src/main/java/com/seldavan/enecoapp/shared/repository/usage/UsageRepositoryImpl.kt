/*
 * Serves usage through the shared cache, keyed by every request parameter plus the current value
 * of the redelivery remote toggle. Each toggle value starts its own cache lookup, and the cache
 * maps stored database models to the domain usage. The refresh handler calls the usage client with
 * that toggle value and maps the network model to the database model.
 */
package com.seldavan.enecoapp.shared.repository.usage

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.usage.UsageDatabaseModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.network.client.usage.UsageClient
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel.Aggregation
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel.Interval
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

import org.koin.core.annotation.Single

/**
 * As a Koin single, all callers share one repository together with its injected client, toggle
 * provider and cache.
 */
@Single
internal class UsageRepositoryImpl(
    private val client: UsageClient,
    private val remoteFeatureToggleProvider: ProvidesRemoteFeatureToggles,
    private val cacheProvider: CacheProvider,
) : UsageRepository {

    /**
     * No expireIn or forceRefresh is set on this request, so both take CacheRequest's defaults,
     * unlike the one-hour expiry used for order status. from and to enter the key as LocalDate's
     * ISO text, so each distinct range gets its own entry.
     */
    override fun getUsage(
        interval: Interval,
        aggregation: Aggregation,
        from: LocalDate,
        to: LocalDate,
    ): Flow<CommonDataContainer<Usage>> {
        // This model is built once per getUsage call and captured by every refresh lambda below.
        // The toggle value is not part of it and is passed to the client separately.
        val request = UsageRequestModel(
            from = from,
            to = to,
            aggregation = aggregation,
            interval = interval,
        )
        // Switches to a fresh cached usage flow whenever the redelivery toggle changes.
        return remoteFeatureToggleProvider
            .isRemoteConfigKeyEnabled(featureToggle = RemoteConfigKey.DYNAMIC_PRICING_INCLUDE_REDELIVERY)
            .flatMapLatest { includeRedelivery ->
                cacheProvider.getData(
                    databaseClazz = UsageDatabaseModel::class,
                    request = CacheRequest(
                        key = "${interval}_${aggregation}_${from}_${to}_$includeRedelivery",
                        dataType = CacheDataType.CUSTOMER_ACCOUNT,
                    ),
                    mapper = UsageDatabaseModel::toDomainModel,
                    refreshHandler = CacheRefreshHandler(
                        mapper = UsageNetworkModel::toDatabaseModel,
                        refreshData = suspend {
                            // includeRedelivery is part of the cache key, so usage fetched under
                            // one toggle value keeps its own entry apart from the other. The key
                            // combines interval, aggregation, from, to and includeRedelivery, e.g.
                            // interval DAY and aggregation HOUR give
                            // "DAY_HOUR_<from>_<to>_<includeRedelivery>".
                            client.getUsage(
                                request = request,
                                includeRedelivery = includeRedelivery,
                            ).toRefreshResult()
                        },
                    ),
                )
            }
    }
}
