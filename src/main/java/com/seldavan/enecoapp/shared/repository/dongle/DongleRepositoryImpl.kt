/*
 * Serves the dongle agreement through the cache provider, with a one-minute refreshIn and
 * forceRefresh passed through on each read. For a refresh, the client's agreement call is turned
 * into a refresh result, and the network model is mapped to a database model stored under the key.
 * Readers get a domain model mapped from that database model. Pairing and unpairing skip the cache
 * and call the client directly through ApiResponseTransformer. They attach clearDongleAgreement
 * through onSuccess, so a successful pairing or unpairing flushes the cached agreement entry.
 */
package com.seldavan.enecoapp.shared.repository.dongle

import com.seldavan.enecoapp.shared.repository.util.onSuccess
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementDatabaseModel
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel
import com.seldavan.enecoapp.shared.network.client.dongle.DongleClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer

import kotlin.time.toDuration

import org.koin.core.annotation.Single

import kotlin.time.DurationUnit

@Single
class DongleRepositoryImpl(
    val client: DongleClient,
    private val cacheProvider: CacheProvider,
) : DongleRepository {

    /**
     * forceRefresh is passed to the cache request, so a forced call hits the network regardless of
     * the one-minute staleness window.
     */
    override fun getDongleAgreement(forceRefresh: Boolean) =
        cacheProvider.getData(
            databaseClazz = DongleAgreementDatabaseModel::class,
            request = CacheRequest(
                key = DONGLE_AGREEMENT,
                dataType = CACHE_TYPE,
                refreshIn = 1.toDuration(DurationUnit.MINUTES),
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data: DongleAgreementNetworkModel, key -> data.toDatabaseModel(key) },
                refreshData = { client.getDongleAgreement().toRefreshResult() },
            ),
        )

    override suspend fun clearDongleAgreement() {
        cacheProvider.flush(
            clazz = DongleAgreementDatabaseModel::class,
            key = DONGLE_AGREEMENT,
            dataType = CACHE_TYPE,
        )
    }

    /**
     * Maps the pair response from a network model to a domain agreement, then chains the cache
     * flush through onSuccess, so the dongle ID change drops the stored agreement; unpair below
     * has the same shape with no argument.
     */
    override fun pair(dongleId: String) =
        ApiResponseTransformer.perform({ response: DongleAgreementNetworkModel -> response.toDomainModel() }, { client.pairDongle(dongleId) })
            .onSuccess(::clearDongleAgreement)

    override fun unpair() =
        ApiResponseTransformer.perform({ response: DongleAgreementNetworkModel -> response.toDomainModel() }, { client.unpairDongle() })
            .onSuccess(::clearDongleAgreement)

    /**
     * Both the read and the flush use CACHE_TYPE and DONGLE_AGREEMENT, which keeps them pointed at
     * one entry; changing either in only one place would leave a flush that misses the stored
     * agreement.
     */
    private companion object {
        private val CACHE_TYPE = CacheDataType.CUSTOMER_ACCOUNT
        const val DONGLE_AGREEMENT = "dongleAgreement"
    }
}
