package com.seldavan.enecoapp.shared.common.model.breakdown

import Xg.MonthOffset
import af.dateRangeOf
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.cached
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.process
import app.request2.today

class BreakdownCyriTiaModel(
    val root: AppModel,
) : BreakdownModel {

    override suspend fun getBreakdowns(
        request: PeriodRequest,
        forceRefresh: Boolean
    ): ApiResponse<List<Breakdowns>> =
        // Cached breakdowns are used unless a refresh is forced or the environment is local HTTP
        if (!forceRefresh && root.api.environment != Environment.LOCAL_HTTP) {
            // A missing root data, selected account or cache entry also yields null and leads to a
            // network fetch.
            root.data?.selectedAccountData?.breakdowns
                ?.cached(request, root.api.environment)
                ?.let { Success(it) }
        } else {
            // A null here falls through the elvis operator, so a forced refresh, a local HTTP
            // environment or a cache miss all fetch from the API.
            null
        } ?: root.withAccount(
            "getBreakdowns",
            { accountId, _ -> root.api.getBreakdowns(request, accountId) },
            { responseData: List<Breakdowns>, accountData: AccountData ->
                accountData.copy(
                    breakdowns = accountData.breakdowns.process(responseData, request)
                )
            }
        )

    override suspend fun getMostRecentBreakdowns(forceRefresh: Boolean): ApiResponse<Breakdowns?> {
        // The request covers one month back from today in the local time zone, so the range moves
        // with the device's current date.
        val endDate = today(getLocalTimeZone())
        val request = dateRangeOf(endDate, MonthOffset(1))

        // The fetched item is stored whole in mostRecentBreakdowns, but callers get only its data,
        // which may be null.
        return root.withAccount(
            "getMostRecentBreakdowns",
            { getMostRecentBreakdowns(forceRefresh, request, endDate) },
            { responseData: CacheableItem<Breakdowns?>, accountData: AccountData ->
                accountData.copy(mostRecentBreakdowns = responseData)
            }
        ).map { it.data }
    }

    /**
     * The whole cached item replaces any earlier advices; the caller receives only the list, which
     * may be null.
     */
    override suspend fun getBreakdownAdvices(
        forceRefresh: Boolean
    ): ApiResponse<List<BreakdownAdvice>?> =
        root.withAccount(
            "getBreakdownAdvices",
            { getBreakdownAdvices(forceRefresh) },
            { responseData: CacheableItem<List<BreakdownAdvice>>, accountData: AccountData ->
                accountData.copy(breakdownAdvices = responseData)
            }
        ).map { it.data }

    override suspend fun saveUsefulAdvice(
        adviceId: Int,
        useful: Boolean
    ): ApiResponse<NoData> = root.withAccount(
        "saveUsefulAdvice", { accountId, _ -> root.api.saveUsefullAdvice(accountId, adviceId, useful) },
    ) { _: NoData, accountData: AccountData ->
        val advices = accountData.breakdownAdvices?.data
        // Only the advice whose id matches is replaced; if no advice matches or none are cached,
        // updatedAdvices stays null and the account data is returned unchanged.
        val updatedAdvices = advices
            ?.firstOrNull { it.id == adviceId }
            ?.let {
                advices
                    .toMutableList()
                    .apply {
                        // Removing and re-adding moves the updated advice to the end of the list,
                        // so its position is not kept.
                        remove(it)
                        add(it.copy(useful = useful))
                    }
                    .toList()
            }

        // The cached advices wrapper is copied with the new list so that its other fields are
        // kept.
        if (updatedAdvices != null) accountData.copy(
            breakdownAdvices = accountData.breakdownAdvices?.copy(
                data = updatedAdvices
            )
        ) else accountData
    }
}
