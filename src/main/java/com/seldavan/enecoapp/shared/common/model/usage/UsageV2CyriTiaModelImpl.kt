/*
 * Gives the selected account's usages. fetchUsage passes all its arguments and the root model to
 * the helper, and invalidateUsageCache empties the cached periods.
 */
package com.seldavan.enecoapp.shared.common.model.usage

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.UsageV2Model
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

/**
 * Usages of the selected account, cached per period in its usagesV2; UsageCyriTiaModelHelper decides
 * between the cache and the network.
 */
class UsageV2CyriTiaModelImpl(private val root: CyriTiaAppModel) : UsageV2Model {
    private val helper = UsageCyriTiaModelHelper()

    /**
     * The helper takes updateModel before forceRefresh, the reverse of this method's order, so
     * keep the arguments matched by name when changing either signature.
     */
    override suspend fun fetchUsage(
        usageRequest: UsageV2Request,
        forceRefresh: Boolean,
        updateModel: Boolean,
    ): ApiResponse<List<Usage>> = helper.getUsageResponse(usageRequest, updateModel, forceRefresh, root)

    override fun invalidateUsageCache() {
        // Replaces usagesV2 with an empty PeriodsData through modifyAccountData, so no cached
        // period is left in the account's data.
        root.modifyAccountData { accountData: AccountData -> accountData.copy(usagesV2 = PeriodsData()) }
    }
}
