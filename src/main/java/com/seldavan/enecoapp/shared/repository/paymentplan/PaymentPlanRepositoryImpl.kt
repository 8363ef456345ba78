/*
 * Loads the PaymentPlan through CacheProvider under a single key. It asks PaymentPlanClient for
 * new data only when the provider runs the refresh handler. The cache request sets an expiry of
 * one day, and the database row is built from the network model together with the cache key.
 */
package com.seldavan.enecoapp.shared.repository.paymentplan

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanDatabaseModel
import com.seldavan.enecoapp.shared.network.client.paymentplan.PaymentPlanClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import kotlin.time.Duration.Companion.days
import org.koin.core.annotation.Single

@Single
internal class PaymentPlanRepositoryImpl(
    val client: PaymentPlanClient,
    private val cacheProvider: CacheProvider,
) : PaymentPlanRepository {

    /**
     * Callers may omit forceRefresh because the interface default of false applies to this
     * override. Both forceRefresh and the one-day expireIn are only passed on; the provider
     * decides from them whether to call refreshData.
     */
    override fun getPaymentPlan(forceRefresh: Boolean) =
        cacheProvider.getData(
            databaseClazz = PaymentPlanDatabaseModel::class,
            request = CacheRequest(
                key = PAYMENT_PLAN_CACHE_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                expireIn = 1.days,
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getPaymentPlan().toRefreshResult() },
            ),
        )

    companion object {
        // The key is fixed, so every call shares one cached payment plan.
        private const val PAYMENT_PLAN_CACHE_KEY = "payment_plan_cache_key"
    }
}
