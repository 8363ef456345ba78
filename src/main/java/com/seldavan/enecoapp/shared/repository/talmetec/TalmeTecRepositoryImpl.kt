/*
 * Serves three TalmeTec reads through CacheProvider. Each pairs a cache key with a TalmeTecClient
 * call that the provider runs as refreshData. Proposal and confirmation both store
 * TalmeTecProposalDatabaseModel, but under different key prefixes with the request text appended,
 * so each request text gets its own entry for each kind of call. The plain TalmeTec read uses one
 * fixed key. No request sets an expiry, and nothing here clears the cache.
 */
package com.seldavan.enecoapp.shared.repository.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecNetworkModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposalDatabaseModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposalNetworkModel
import com.seldavan.enecoapp.shared.network.client.talmetec.TalmeTecClient
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import org.koin.core.annotation.Single

@Single
internal class TalmeTecRepositoryImpl(
    val client: TalmeTecClient,
    private val cacheProvider: CacheProvider,
) : TalmeTecRepository {

    /**
     * The key is the prefix, an underscore and request.toString(). For a request that prints as R,
     * the key is PAYMENT_ARRANGEMENT_PROPOSAL_KEY_R, so two requests with equal text share a
     * cached proposal and requests with different text never do.
     */
    override fun getTalmeTecProposalV2(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean,
    ) = cacheProvider.getData(
        databaseClazz = TalmeTecProposalDatabaseModel::class,
        request = CacheRequest(
            key = PAYMENT_ARRANGEMENT_PROPOSAL_KEY + "_$request",
            dataType = CacheDataType.CUSTOMER_ACCOUNT,
            forceRefresh = forceRefresh,
        ),
        mapper = { it.toDomainModel() },
        refreshHandler = CacheRefreshHandler(
            mapper = { data: TalmeTecProposalNetworkModel, key -> data.toDatabaseModel(key) },
            refreshData = { client.getTalmeTecProposalV2(request).toRefreshResult() },
        ),
    )

    /**
     * The confirmation is read through the same cache path as a proposal. The client call runs
     * only as refreshData, so whether a repeat request sends it again depends on the provider and
     * on forceRefresh. Its own prefix keeps it apart from the proposal stored for the same
     * request.
     */
    override fun confirmTalmeTecV2(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean,
    ) = cacheProvider.getData(
        databaseClazz = TalmeTecProposalDatabaseModel::class,
        request = CacheRequest(
            key = PAYMENT_ARRANGEMENT_CONFIRMATION_KEY + "_$request",
            dataType = CacheDataType.CUSTOMER_ACCOUNT,
            forceRefresh = forceRefresh,
        ),
        mapper = { it.toDomainModel() },
        refreshHandler = CacheRefreshHandler(
            mapper = { data: TalmeTecProposalNetworkModel, key -> data.toDatabaseModel(key) },
            refreshData = { client.confirmTalmeTecV2(request).toRefreshResult() },
        ),
    )

    /**
     * With no request input, one fixed key holds the single TalmeTec entry, stored as
     * TalmeTecDatabaseModel.
     */
    override fun getTalmeTecV2(forceRefresh: Boolean) =
        cacheProvider.getData(
            databaseClazz = TalmeTecDatabaseModel::class,
            request = CacheRequest(
                key = PAYMENT_ARRANGEMENT_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data: TalmeTecNetworkModel, key -> data.toDatabaseModel(key) },
                refreshData = { client.getTalmeTecV2().toRefreshResult() },
            ),
        )
}

/**
 * The two prefixes differ, which keeps proposals and confirmations for one request in separate
 * entries even though both use TalmeTecProposalDatabaseModel.
 */
private const val PAYMENT_ARRANGEMENT_PROPOSAL_KEY = "PAYMENT_ARRANGEMENT_PROPOSAL_KEY"
private const val PAYMENT_ARRANGEMENT_CONFIRMATION_KEY = "PAYMENT_ARRANGEMENT_CONFIRMATION_KEY"
private const val PAYMENT_ARRANGEMENT_KEY = "PAYMENT_ARRANGEMENT_KEY"
