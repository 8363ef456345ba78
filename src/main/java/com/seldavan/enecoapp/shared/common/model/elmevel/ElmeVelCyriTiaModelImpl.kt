/*
 * Fetches and submits the selected account's ElmeVel, keeping it in a one-day block cache stored
 * in AccountData.elmeVel. The suspend read and the flow read both go through elmeVelCache and
 * write the updated cache data back with a copy of the account data. A submit sends the value
 * through root.withAccount, and its update lambda stores that value directly as new cache data
 * stamped with nowProvider.now(). Later cache reads then see the submitted value rather than the
 * one fetched before it.
 */
package com.seldavan.enecoapp.shared.common.model.elmevel

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlin.time.Duration.Companion.days

/**
 * nowProvider is used only to stamp submitted values. Injecting it lets callers control that
 * timestamp.
 */
class ElmeVelCyriTiaModelImpl(
    val root: CyriTiaAppModel,
    val nowProvider: NowProvider = DatetimeNowProvider()
) : ElmeVelModel {
    /**
     * Holds a single entry that is kept for one day, with null for the second duration, and stores
     * it in the account data as elmeVel.
     */
    private val elmeVelCache: BlockedCache<ElmeVel> = root.createBlockCache(
        1.days,
        null,
        { accountData: AccountData -> accountData.elmeVel },
        "products"
    )

    /**
     * Shares elmeVelCache with fetchElmeVelFlow, so a fetch through either one fills
     * the cache for the other.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchElmeVel(forceRefresh: Boolean): ApiResponse<ElmeVel> =
        root.withAccountBlockedCacheOld("fetchElmeVel", elmeVelCache, forceRefresh, { accountId: String ->
            root.api.getElmeVel(accountId) as ApiResponse<ElmeVel>
        }) { updatedData, accountData -> accountData.copy(elmeVel = updatedData) }

    /**
     * Same fetch and merge as fetchElmeVel, but it returns a flow of CommonDataContainer values
     * instead of a single ApiResponse. The cast keeps the API result typed as ElmeVel for the
     * cache.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchElmeVelFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<ElmeVel>> =
        root.withBlockedCacheFlow("fetchElmeVelFlow", elmeVelCache, forceRefresh, { accountId: String ->
            root.api.getElmeVel(accountId) as ApiResponse<ElmeVel>
        }) { updatedData: BlockedCacheData<ElmeVel>, accountData: AccountData -> accountData.copy(elmeVel = updatedData) }

    /**
     * The update lambda ignores the NoData result and overwrites elmeVel with the submitted
     * object, replacing any earlier fetch time.
     */
    override suspend fun submitElmeVel(elmeVel: ElmeVel): ApiResponse<NoData> =
        root.withAccount("submitElmeVel", { accountId, _ ->
            root.api.setElmeVel(accountId, elmeVel)
        }) { _, accountData ->
            accountData.copy(
                elmeVel = BlockedCacheData(
                    elmeVel,
                    nowProvider.now()
                )
            )
        }
}
