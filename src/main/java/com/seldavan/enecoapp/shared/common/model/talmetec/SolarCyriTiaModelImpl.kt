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

        // Both caches keep data for one day and are stored in account data under the given names.
        this.fetchTransitioningCache = root.createBlockCache(
            1.days,
            null,
            { accountData ->
                accountData.fetchTransitioningFlow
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

    /**
     * Cached transitionings are used only when they cover periodRequest; otherwise the api is
     * called.
     */
    override suspend fun fetchTransitioning(
        periodRequest: PeriodRequest,
        forceRefresh: Boolean,
    ): ApiResponse<Transitioning> {

        // Local http serves mock data for a fixed period, so cached data is only used elsewhere
        if (!forceRefresh && this.root.api.environment != Environment.LOCAL_HTTP) {
            // Returns null when there is no selected account or the stored data does not cover the
            // period, which falls through to a fetch.
            val cachedData = root.data?.selectedAccountData?.transitionings?.let {
                cached(
                    it,
                    periodRequest,
                    this.root.api.environment
                )
            }
            // A cache hit is wrapped in Success, so callers cannot tell it apart from a fresh
            // response.
            if (cachedData != null) {
                return Success(cachedData)
            }
        }

        // process merges the new response for this period into the stored transitionings rather
        // than replacing them, so other periods stay cached.
        return this.root.withAccount(
            actionId = "fetchTransitioning",
            fetch = {
                root.api.fetchTransitioning(
                    periodRequest = periodRequest
                )
            }
        ) { responseData, accountData ->
            accountData.copy(
                transitionings = accountData.transitionings.process(responseData, periodRequest)
            )
        }
    }

    override fun fetchTransitioningFlow(forceRefresh: Boolean): Flow<CommonDataContainer<Transitioning>> =
        root.withBlockedCacheFlow(
            actionId = "fetchTransitioningFlow",
            blockedCache = fetchTransitioningCache,
            forceReload = forceRefresh,
            fetch = {
                root.api.fetchTransitioningFlow()
            }
        ) { updatedData, accountData ->
            accountData.copy(fetchTransitioningFlow = updatedData)
        }

    /**
     * Account data is returned unchanged because the intake request gives back no data to store.
     */
    override suspend fun requestForIntake(): ApiResponse<NoData> {
        return this.root.withAccount(
            actionId = "requestForIntake",
            fetch = {
                root.api.requestForIntake()
            }
        ) { _, accountData ->
            accountData
        }
    }

    /**
     * Same cache pattern as fetchTransitioningFlow; forceRefresh skips the one-day cache.
     */
    override fun stukjeZonOfferFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<StukjeZonOffer>> =
        root.withBlockedCacheFlow(
            actionId = "stukjeZonOffer",
            blockedCache = stukjeZonOfferCache,
            forceReload = forceRefresh,
            fetch = {
                root.api.stukjeZonOffer()
            }
        ) { updatedData, accountData ->
            accountData.copy(
                stukjeZonOffer = updatedData
            )
        }
}
