package com.seldavan.enecoapp.shared.common.model.pricecap

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.PriceCapModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.hours

/**
 * PriceCapModel adapter for digital core app model.
 */
class PriceCapCyriTiaModel(@JvmField val root: CyriTiaAppModel) : PriceCapModel {

    /**
     * Cache of the usage cap held in AccountData, kept for one hour. The second argument is null
     * here, while some product caches pass a duration in that place.
     */
    private val talnoRiaCache: BlockedCache<TalnoRia> = root.createBlockCache(
        1.hours,
        null,
        AccountData::talnoRia,
        "talnoRia",
    )

    override fun refresh() {
        talnoRiaCache.refresh()
    }

    /**
     * The lambda fetches the cap for the given account, and the second lambda writes the result
     * back into AccountData under talnoRia.
     */
    override fun talnoRia(forceRefresh: Boolean): Flow<CommonDataContainer<TalnoRia?>> {
        return root.withBlockedCacheFlow(
            "talnoRia",
            talnoRiaCache,
            forceRefresh,
            { accountId -> root.api.getTalnoRia(accountId) },
        ) { updatedData, accountData ->
            accountData.copy(talnoRia = updatedData)
        }
    }
}
