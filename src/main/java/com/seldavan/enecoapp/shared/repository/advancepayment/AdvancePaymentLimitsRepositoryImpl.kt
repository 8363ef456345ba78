package com.seldavan.enecoapp.shared.repository.advancepayment

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentLimitsDatabaseModel
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentLimitsClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * The key is fixed because getAdvancePaymentLimits on the client takes no parameters, so every
 * caller shares this one entry.
 */
private const val ADVANCE_PAYMENT_LIMITS_KEY = "advance_payment_limits_key"

/**
 * Implementation of AdvancePaymentLimitsRepository.
 *
 * Uses CacheProvider for automatic caching - all data fetching goes through this provider.
 */
@Single
internal class AdvancePaymentLimitsRepositoryImpl(
    val client: AdvancePaymentLimitsClient,
    private val cacheProvider: CacheProvider
) : AdvancePaymentLimitsRepository {

    /**
     * No work happens at call time beyond building the request and lambdas. The client is called
     * only when the cache provider invokes refreshData, and forceRefresh travels inside the
     * CacheRequest.
     */
    override fun getAdvancePaymentLimits(forceRefresh: Boolean): Flow<CommonDataContainer<AdvancePaymentLimits>> =
        cacheProvider.getData(
            databaseClazz = AdvancePaymentLimitsDatabaseModel::class,
            request = CacheRequest(
                ADVANCE_PAYMENT_LIMITS_KEY,
                CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getAdvancePaymentLimits().toRefreshResult() }
            )
        )
}
