package com.seldavan.enecoapp.shared.repository.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementDatabaseModel
import com.seldavan.enecoapp.shared.network.client.dongle.DongleClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer

import duration.DurationFactory

import org.koin.core.annotation.Single

import time.TimeUnits

@Single
class DongleRepositoryImpl(
    val client: DongleClient,
    private val cacheProvider: CacheProvider,
) : DongleRepository {

    /**
     * forceRefresh is not passed to the cache request, so only the one-minute staleness window
     * decides when the network is hit.
     */
    override fun getDongleAgreement(forceRefresh: Boolean) =
        cacheProvider.getData(
            databaseModel = DongleAgreementDatabaseModel::class,
            request = CacheRequest(
                requestKey = DONGLE_AGREEMENT,
                cacheDataType = CACHE_TYPE,
                timeUntilStale = DurationFactory.toDuration(1, TimeUnits.MINUTES),
            ),
            map = { it.toDomain() },
            refreshHandler = CacheRefreshHandler(
                networkDbMapper = { it.toDatabase() },
                refresh = { client.getAgreement() },
            ),
        )

    /**
     * Key and data type must match those in getDongleAgreement, or the flush would miss the stored
     * entry.
     */
    override suspend fun clearDongleAgreement() {
        cacheProvider.flush(
            modelClass = DongleAgreementDatabaseModel::class,
            cacheKey = DONGLE_AGREEMENT,
            cacheDataType = CACHE_TYPE,
        )
    }

    /**
     * On success the cached agreement is flushed so the next getDongleAgreement fetches the new
     * paired state instead of serving the old one.
     */
    override fun pair(dongleId: String) =
        ApiResponseTransformer.perform({ it.toDomain() }, { client.pair(dongleId) })
            .onSuccess(::clearDongleAgreement)

    override fun unpair() =
        ApiResponseTransformer.perform({ it.toDomain() }, { client.unpair() })
            .onSuccess(::clearDongleAgreement)

    private companion object {
        // Filed under CUSTOMER_ACCOUNT, so it is presumably cleared with other account-scoped
        // data.
        private val CACHE_TYPE = CacheDataType.CUSTOMER_ACCOUNT
        const val DONGLE_AGREEMENT = "dongleAgreement"
    }
}
