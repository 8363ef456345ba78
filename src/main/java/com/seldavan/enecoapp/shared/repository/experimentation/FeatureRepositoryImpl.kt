/*
 * Serves experiment features from the cache provider and refreshes them from the feature client
 * when needed. Both methods store a FeatureListDatabaseModel for one hour under customer-typed
 * keys and share the same list mappers. The single-feature path wraps its one network result in a
 * list so it can reuse those mappers, then unwraps the first element on the way out.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import com.seldavan.enecoapp.shared.core.model.experimentation.Feature
import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureNetworkModel
import com.seldavan.enecoapp.shared.core.model.experimentation.toDatabaseModelList
import com.seldavan.enecoapp.shared.network.client.experimentation.FeatureClient
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single
import kotlin.time.Duration.Companion.hours

@Single
internal class FeatureRepositoryImpl(
    internal val client: FeatureClient,
    private val cacheProvider: CacheProvider
) : FeatureRepository {

    override fun getFeature(
        featureId: String
    ): Flow<CommonDataContainer<Feature>> {
        return cacheProvider.getData(
            databaseClazz = FeatureListDatabaseModel::class,
            request = CacheRequest(
                key = "feature_$featureId",
                dataType = CacheDataType.CUSTOMER,
                expireIn = 1.hours
            ),
            mapper = FeatureListDatabaseModel::toDomainModels,
            refreshHandler = CacheRefreshHandler(
                mapper = List<FeatureNetworkModel>::toDatabaseModelList,
                refreshData = {
                    client.getFeature(featureId).map { listOf(it) }.toRefreshResult()
                }
            )
        ).map { container -> container.map { it.first() } }
    }

    override fun getFeatures(): Flow<CommonDataContainer<List<Feature>>> {
        return cacheProvider.getData(
            databaseClazz = FeatureListDatabaseModel::class,
            request = CacheRequest(
                key = "features",
                dataType = CacheDataType.CUSTOMER,
                expireIn = 1.hours
            ),
            mapper = FeatureListDatabaseModel::toDomainModels,
            refreshHandler = CacheRefreshHandler(
                mapper = List<FeatureNetworkModel>::toDatabaseModelList,
                refreshData = {
                    client.getFeature().toRefreshResult()
                }
            )
        )
    }
}
