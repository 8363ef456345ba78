/*
 * Fetches V2 usage data for the selected account, using cached periods when possible and
 * optionally storing fresh results in the account model. getUsageResponse tries the cache first.
 * It then either routes the call through root.withAccount, so the response is filtered by
 * getFilteredData and merged into usagesV2, or makes a plain token-wrapped call that leaves the
 * model untouched. Week-interval results pass through UsageWeekFilter, which drops weeks not
 * counted in the requested year and stamps ISO week numbers.
 */
package com.seldavan.enecoapp.shared.common.model.usage

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.cachedList
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.process
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

class UsageCyriTiaModelHelper {
    private val usageWeekFilter = UsageWeekFilter()

    fun getFilteredData(
        responseData: List<Usage>,
        weekYear: Int?,
        usageRequest: UsageV2Request
    ): List<Usage> {
        // Only week-interval requests with a known year are filtered. Any other interval, or a
        // null weekYear, returns the response list unchanged.
        return if (usageRequest.interval == Interval.WEEK && weekYear != null) {
            usageWeekFilter.filterWeekUsagesNotInYear(weekYear, responseData)
        } else {
            responseData
        }
    }

    @Suppress("ComplexCondition", "ReturnCount")
    suspend fun getUsageResponse(
        usageRequest: UsageV2Request,
        updateModel: Boolean,
        forceRefresh: Boolean,
        root: CyriTiaAppModel,
    ): ApiResponse<List<Usage>> {
        // The cache is skipped when forceRefresh is set or the environment is LOCAL_HTTP, so those
        // cases always go to the network. A null cached list, either from missing account data or
        // from cachedList, falls through to the fetch.
        if (!forceRefresh && root.api.environment != Environment.LOCAL_HTTP) {
            val cachedUsage = root.data?.selectedAccountData?.usagesV2?.cachedList(
                usageRequest.periodRequest,
                root.api.environment
            )
            if (cachedUsage != null) {
                return Success(data = cachedUsage)
            }
        }
        // With updateModel, the filtered response is merged into the account's usagesV2 by process
        // under the request's period. Without it, the raw unfiltered response is returned and
        // nothing is stored.
        return if (updateModel) {
            root.withAccount(
                "fetchUsage",
                { accountId, _ -> root.api.getUsageV2(usageRequest, accountId) },
                { responseData: List<Usage>, accountData: AccountData ->
                    val filteredData = getFilteredData(responseData, usageRequest.weekYear, usageRequest)
                    accountData.copy(
                        usagesV2 = accountData.usagesV2.process(
                            filteredData,
                            usageRequest.periodRequest
                        )
                    )
                }
            )
        } else {
            val selectedAccountId = root.data?.selectedAccountId
            if (selectedAccountId != null) {
                root.withValidToken {
                    root.api.getUsageV2(usageRequest, selectedAccountId)
                }
            } else {
                // Without a selected account no request is made, and the failure carries status 1.
                Failure.create(
                    status = 1,
                    message = "No account selected"
                )
            }
        }
    }
}
