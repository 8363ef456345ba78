/*
 * Serves the Nba model through CacheProvider under one fixed key and fetches from NbaClient only
 * when the provider runs the refresh handler. Feedback goes straight to the client. Reading and
 * clearing both use NbaDatabaseModel: getNba stores entries of that class, and clearCache flushes
 * by that class.
 */
package com.seldavan.enecoapp.shared.repository.nba

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.NbaDatabaseModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaNetworkModel
import com.seldavan.enecoapp.shared.network.client.nba.NbaClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import org.koin.core.annotation.Single

@Single
internal class NbaRepositoryImpl(
    val client: NbaClient,
    private val cacheProvider: CacheProvider,
) : NbaRepository {

    override suspend fun clearCache() {
        cacheProvider.flushClazz(NbaDatabaseModel::class)
    }

    /**
     * Each call builds a new flow from the provider. The refresh handler turns the client's
     * network result into an NbaDatabaseModel tied to the cache key. Stored rows are mapped to the
     * domain model on the way out.
     */
    override fun getNba(forceRefresh: Boolean) =
        cacheProvider.getData(
            databaseClazz = NbaDatabaseModel::class,
            request = CacheRequest(
                key = NBA_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data: NbaNetworkModel, key -> data.toDatabaseModel(key) },
                refreshData = { client.getNba().toRefreshResult() },
            ),
        )

    /**
     * Nothing here touches the cache, so a later getNba may still return the entry stored before
     * the feedback was sent.
     */
    override suspend fun sendFeedback(feedback: Feedback) {
        client.sendFeedback(feedback)
    }
}

/**
 * The key is fixed, so every getNba call reads and writes the same entry.
 */
private const val NBA_KEY = "NBA_KEY"
