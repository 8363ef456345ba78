package com.seldavan.enecoapp.shared.repository.advancepayment

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentDatabaseModel
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * The key is a constant since the client fetch takes no arguments, so all calls address the same
 * entry.
 */
private const val ADVANCE_PAYMENT_KEY = "advance_payment_key"

/**
 * Implementation of AdvancePaymentRepository.
 *
 * Uses CacheProvider for automatic caching - all data fetching goes through this provider.
 */
@Single
internal class AdvancePaymentRepositoryImpl(
    val client: AdvancePaymentClient,
    private val cacheProvider: CacheProvider
) : AdvancePaymentRepository {

    /**
     * The method only builds the request and lambdas and returns the provider's flow. The client
     * is reached only through refreshData, whenever the provider calls it, and forceRefresh is
     * passed unchanged in the CacheRequest.
     */
    override fun getAdvancePayment(forceRefresh: Boolean): Flow<CommonDataContainer<AdvancePayment>> =
        cacheProvider.getData(
            databaseClazz = AdvancePaymentDatabaseModel::class,
            request = CacheRequest(ADVANCE_PAYMENT_KEY, CacheDataType.CUSTOMER_ACCOUNT, forceRefresh = forceRefresh),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getAdvancePayment().toRefreshResult() }
            )
        )
}
