/*
 * Supplies advance payment advice as the flow returned by CacheProvider.getData. getData gets the
 * AdvancePaymentAdviceDatabaseModel class, a mapper to the domain AdvancePaymentAdvice, and a
 * CacheRefreshHandler. That handler calls AdvancePaymentAdviceClient and stores the fetched data
 * as a database model under the request key.
 */
package com.seldavan.enecoapp.shared.repository.advancepayment

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceDatabaseModel
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentAdviceClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * A single fixed key: the client call takes no arguments, so there is nothing to vary the key on
 * and every call uses the same entry.
 */
private const val ADVANCE_PAYMENT_ADVICE_KEY = "advance_payment_advice_key"

/**
 * Implementation of AdvancePaymentAdviceRepository.
 *
 * Uses CacheProvider for automatic caching - all data fetching goes through this provider.
 */
@Single
internal class AdvancePaymentAdviceRepositoryImpl(
    val client: AdvancePaymentAdviceClient,
    private val cacheProvider: CacheProvider
) : AdvancePaymentAdviceRepository {

    /**
     * Classed as CUSTOMER_ACCOUNT, unlike the address data, which uses CUSTOMER. forceRefresh is
     * only forwarded in the CacheRequest and is not acted on here. The refresh result comes from
     * toRefreshResult on the client response.
     */
    override fun getAdvancePaymentAdvice(forceRefresh: Boolean): Flow<CommonDataContainer<AdvancePaymentAdvice>> =
        cacheProvider.getData(
            databaseClazz = AdvancePaymentAdviceDatabaseModel::class,
            request = CacheRequest(
                ADVANCE_PAYMENT_ADVICE_KEY,
                CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getAdvancePaymentAdvice().toRefreshResult() }
            )
        )
}
