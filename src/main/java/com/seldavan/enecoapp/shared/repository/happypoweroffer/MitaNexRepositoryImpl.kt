/*
 * Serves the MitaNexOffer through CacheProvider, which holds a MitaNexOfferDatabaseModel and
 * refreshes it from MitaNexClient when needed. Reading, flushing and editing all address the same
 * entry through one key and CACHE_TYPE, so changing either constant moves every operation
 * together. Each emission of the read flow is also handed to
 * AccountDataLegacyCacheUpdater.updateMitaNexOffer.
 */
package com.seldavan.enecoapp.shared.repository.happypoweroffer

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOfferDatabaseModel
import com.seldavan.enecoapp.shared.network.client.mitanex.MitaNexClient
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.cache.UpdateRequest
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater
import com.seldavan.enecoapp.shared.repository.util.updateLegacyCache
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single
import kotlin.time.Duration.Companion.hours

@Single
class MitaNexRepositoryImpl(
    private val client: MitaNexClient,
    private val cacheProvider: CacheProvider,
    private val accountDataLegacyCacheUpdater: AccountDataLegacyCacheUpdater,
) : MitaNexRepository {

    private companion object {
        /**
         * Shared by the read, flush and update calls so that all three address the same cache
         * entry.
         */
        private val CACHE_TYPE = CacheDataType.CUSTOMER_ACCOUNT
        /**
         * Marked deprecated, yet it is still the key for every read, flush and update of the
         * offer.
         */
        @Deprecated("Legacy database key")
        const val HAPPY_POWER_OFFER_DATABASE_KEY = "happy_power_offer"
    }

    override suspend fun clearMitaNexOffer() {
        cacheProvider.flush(
            clazz = MitaNexOfferDatabaseModel::class,
            key = HAPPY_POWER_OFFER_DATABASE_KEY,
            dataType = CACHE_TYPE,
        )
    }

    /**
     * forceRefresh goes straight into the CacheRequest; otherwise the entry carries a one-hour
     * expiry.
     */
    override fun getMitaNexOffer(
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<MitaNexOffer>> {
        // Stored models become domain offers through toMitaNexOffer, and client results are mapped
        // to a database model with the request key; the resulting flow then feeds the legacy cache
        // updater.
        return cacheProvider.getData(
            databaseClazz = MitaNexOfferDatabaseModel::class,
            request = CacheRequest(
                key = HAPPY_POWER_OFFER_DATABASE_KEY,
                dataType = CACHE_TYPE,
                expireIn = 1.hours,
                forceRefresh = forceRefresh,
            ),
            { it.toMitaNexOffer() },
            refreshHandler = CacheRefreshHandler(
                { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getMitaNexOffer().toRefreshResult() }
            )
        ).updateLegacyCache(accountDataLegacyCacheUpdater::updateMitaNexOffer)
    }

    override suspend fun saveMitaNexServiceProductInsightsEnabled(value: Boolean) {
        // The modify lambda changes the stored model in place and returns that same instance; if
        // nothing is stored, the safe call skips the assignment and null is returned.
        cacheProvider.update(
            clazz = MitaNexOfferDatabaseModel::class,
            updateRequest = UpdateRequest(
                key = HAPPY_POWER_OFFER_DATABASE_KEY,
                dataType = CACHE_TYPE,
            ),
            modify = {
                it?.serviceProductInsightsEnabled = value
                it
            }
        )
    }
}
