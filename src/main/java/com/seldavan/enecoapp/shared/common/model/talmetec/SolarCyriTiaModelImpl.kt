/*
 * Provides solar data for the selected account: transitioning figures for a given period, a
 * transitioning flow for the current period, an intake request, and an offer flow. The two flows
 * each use a blocked cache built in init, and each cache selects its own AccountData field, which
 * the flow's update lambda writes back with copy. fetchTransitioning takes a separate route. It
 * first looks in the period-keyed transitionings store on root.data, and only when nothing matches
 * does it call the API through withAccount. It then merges the response into that store with
 * process.
 */
package com.seldavan.enecoapp.shared.common.model.talmetec

import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.SolarModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.cached
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.process
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

public class SolarCyriTiaModelImpl(val root: CyriTiaAppModel) : SolarModel {

    private val fetchTransitioningCache: BlockedCache<Transitioning>

    private val stukjeZonOfferCache: BlockedCache<StukjeZonOffer>

    init {

        // This cache reads transitioningsFlow, a field separate from the transitionings store that
        // fetchTransitioning uses, so results fetched on one path are not seen by the other.
        this.fetchTransitioningCache = root.createBlockCache(
            1.days,
            null,
            { accountData ->
                accountData.transitioningsFlow
            },
            "fetchTransitioningFlow"
        )
        this.stukjeZonOfferCache = root.createBlockCache(
            1.days,
            null,
            { accountData ->
                accountData.stukjeZonOffer
            },
            "stukjeZonOffer"
        )
    }

    override suspend fun fetchTransitioning(
        periodRequest: PeriodRequest,
        forceRefresh: Boolean,
    ): ApiResponse<Transitioning?> {
        // The stored data is skipped when a refresh is forced or the environment is LOCAL_HTTP; in
        // both cases the API is called every time.
        if (!forceRefresh && this.root.api.environment != Environment.LOCAL_HTTP) {
            // A null anywhere in this chain (no data, no selected account, no store, or no cached
            // entry for this period and environment) falls through to the network call.
            val cachedData = root.data?.selectedAccountData?.transitionings?.cached(
                periodRequest,
                this.root.api.environment
            )
            if (cachedData != null) {
                return Success(cachedData)
            }
        }
        return this.root.withAccount(
            "fetchTransitioning",
            { accountId, _ -> root.api.getTransitioning(periodRequest, accountId) },
        ) { responseData, accountData ->
            responseData?.let {
                accountData.copy(
                    transitionings = accountData.transitionings.process(it, periodRequest)
                )
            } ?: accountData
        }
    }

    /**
     * The API call always uses PeriodRequest.nowPeriodRequest(), so this flow only ever holds
     * current-period figures, whatever periods fetchTransitioning has stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchTransitioningFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<Transitioning>> =
        root.withBlockedCacheFlow(
            "fetchTransitioningFlow",
            fetchTransitioningCache,
            forceRefresh,
            { accountId: String ->
                root.api.getTransitioning(PeriodRequest.nowPeriodRequest(), accountId) as ApiResponse<Transitioning>
            },
        ) { updatedData, accountData ->
            accountData.copy(transitioningsFlow = updatedData)
        }

    /**
     * Only the account id is passed to the API; the account data argument is ignored, and no
     * update lambda is given here.
     */
    override suspend fun requestForIntake(): ApiResponse<NoData> =
        this.root.withAccount("requestForIntake", { accountId, _ -> root.api.requestForIntake(accountId) })

    /**
     * Keyed by the selected account's data only; no request parameters take part, so there is one
     * cached offer per account.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stukjeZonOfferFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<StukjeZonOffer>> =
        root.withBlockedCacheFlow(
            "stukjeZonOffer",
            stukjeZonOfferCache,
            forceRefresh,
            { accountId: String -> root.api.getStukjeZonOffer(accountId) as ApiResponse<StukjeZonOffer> },
        ) { updatedData, accountData ->
            accountData.copy(
                stukjeZonOffer = updatedData
            )
        }
}
