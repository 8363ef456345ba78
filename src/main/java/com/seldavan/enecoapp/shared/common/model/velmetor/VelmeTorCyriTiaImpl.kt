/*
 * Serves VelmeTor data for the current account through one blocked cache, either as a single
 * suspending result or as a flow of data containers. Both paths fetch by account id and store the
 * result by copying the account data with its velmeTor field replaced.
 */
package com.seldavan.enecoapp.shared.common.model.velmetor

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

class VelmeTorCyriTiaImpl(val root: CyriTiaAppModel) : VelmeTorModel {

    /**
     * The one cache instance is shared by both read paths and reads the stored value through
     * AccountData::velmeTor, with the hour and day durations passed to createBlockCache.
     */
    private val velmeTorCache: BlockedCache<VelmeTor> =
        root.createBlockCache(1.hours, 1.days, AccountData::velmeTor, "velmeTor")

    /**
     * The lambdas supply the network call for the given account id and the write-back, which
     * replaces only velmeTor in a copy of the account data.
     */
    override suspend fun fetchVelmeTor(forceRefresh: Boolean): ApiResponse<VelmeTor> =
        root.withAccountBlockedCacheOld("fetchVelmeTor", velmeTorCache, forceRefresh, { accountId -> root.api.getVelmeTor(accountId) }, { updatedData: BlockedCacheData<VelmeTor>, accountData: AccountData -> accountData.copy(velmeTor = updatedData) })

    /**
     * This returns a flow rather than suspending, but it uses the same cache and writes back in
     * the same way as fetchVelmeTor.
     */
    override fun getVelmeTor(forceRefresh: Boolean): Flow<CommonDataContainer<VelmeTor>> =
        root.withBlockedCacheFlow(
            debugName = "getVelmeTor",
            blockedCache = velmeTorCache,
            forceRefresh = forceRefresh,
            apiCall = { accountId: String -> root.api.getVelmeTor(accountId) },
            processData = { updatedData: BlockedCacheData<VelmeTor>, accountData: AccountData ->
                accountData.copy(velmeTor = updatedData)
            },
        )

    /**
     * Setting velmeTor to null clears the stored value, so the next fetch cannot be
     * served from it.
     */
    override fun invalidateVelmeTor() {
        // The copy keeps every other account field as it was.
        root.modifyAccountData { accountData -> accountData.copy(velmeTor = null) }
    }
}
