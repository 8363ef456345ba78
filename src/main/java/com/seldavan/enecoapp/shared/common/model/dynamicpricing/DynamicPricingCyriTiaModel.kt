/*
 * Serves dynamic usage data as a flow of CommonDataContainer values, backed by a block cache
 * collection stored in AccountData.dynamicUsage. Each request is looked up by its key, and fetched
 * data is merged back by replacing the account's whole dynamicUsage collection.
 */
package com.seldavan.enecoapp.shared.common.model.dynamicpricing

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.DynamicPricingModel
import com.seldavan.enecoapp.shared.common.model.createBlockCacheCollection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.datetime.TimeZone

import kotlin.time.Duration.Companion.hours

class DynamicPricingCyriTiaModel(
    @JvmField val root: CyriTiaAppModel
) : DynamicPricingModel {

    /**
     * Built with two one-hour durations and read from AccountData::dynamicUsage.
     */
    private val usageCache: BlockedCacheCollection<UsageApiResponse> = root.createBlockCacheCollection(
        1.hours,
        1.hours,
        AccountData::dynamicUsage,
        "teldeLix"
    )

    /**
     * Requests with equal request.key values share one cache entry. The fetch lambda gets the
     * account id from withBlockedCacheCollectionFlow.
     */
    override suspend fun getDynamicUsage(
        forceRefresh: Boolean,
        request: UsageV2Request,
    ): CFlow<CommonDataContainer<UsageApiResponse>> =
        root.withBlockedCacheCollectionFlow(
            "getDynamicUsages",
            request.key,
            usageCache,
            forceRefresh,
            { accountId: String -> root.api.getDynamicUsage(request, accountId) },
        ) { updatedData: BlockedCacheCollectionData<UsageApiResponse>, accountData: AccountData ->
            accountData.copy(
                dynamicUsage = updatedData
            )
        }

    companion object {
        /**
         * Resolved once, when the companion object is first accessed.
         */
        val timeZone = TimeZone.of("Europe/Amsterdam")
    }
}
