/*
 * Implements the energy insights contract in two ways. Usage-flow data goes through the cache
 * provider, which is given a key, a lifetime, a database-to-domain mapper and a refresh handler
 * that calls the client when fresh data is needed. The three power-now calls skip the cache and go
 * straight to the client through ApiResponseTransformer, each with its own mapper to the domain
 * type.
 */
package com.seldavan.enecoapp.shared.repository.energyinsights

import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNowSubscription
import com.seldavan.enecoapp.shared.core.model.energyinsights.PowerNow
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowNetworkModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowDatabaseModel
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlowRequest
import com.seldavan.enecoapp.shared.network.client.energyinsights.EnergyInsightsClient
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single
import kotlin.time.Duration.Companion.minutes

@Single
class EnergyInsightsRepositoryImpl(
    val client: EnergyInsightsClient,
    private val cacheProvider: CacheProvider
) : EnergyInsightsRepository {

    override fun getInsightsUsageFlowData(request: EnergyInsightsUsageFlowRequest): Flow<CommonDataContainer<EnergyInsightsUsageFlow>> = cacheProvider.getData(
        databaseClazz = EnergyInsightsUsageFlowDatabaseModel::class,
        request = CacheRequest(
            key = "usageFlowData_${request.from}_${request.to}",
            dataType = CacheDataType.CUSTOMER,
            expireIn = 2.minutes
        ),
        mapper = EnergyInsightsUsageFlowDatabaseModel::toDomainModel,
        refreshHandler = CacheRefreshHandler(
            mapper = { data: EnergyInsightsUsageFlowNetworkModel, key -> data.toDatabaseModel(key) },
            refreshData = {
                client.getInsightsUsageFlow(request).toRefreshResult()
            }
        )
    )

    override fun getPowerNow(
        dongleAgreementId: String
    ): Flow<CommonDataContainer<PowerNow>> = ApiResponseTransformer.perform(
        mapper = { it.toDomainModel() }
    ) {
        client.getPowerNow(dongleAgreementId)
    }

    override fun subscribePowerNow(): Flow<CommonDataContainer<PowerNowSubscription>> = ApiResponseTransformer.perform(
        mapper = { it.toDomainModel() }
    ) {
        client.subscribePowerNow()
    }

    override fun unsubscribePowerNow(): Flow<CommonDataContainer<NoData>> = ApiResponseTransformer.perform(
        mapper = { NoData() }
    ) {
        client.unsubscribePowerNow()
    }
}
