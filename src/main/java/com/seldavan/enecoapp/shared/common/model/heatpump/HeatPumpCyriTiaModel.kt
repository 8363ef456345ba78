/*
 * Serves heat pump simulation results and heat pump simulation availability as flows of
 * CommonDataContainer for the account. Each getter hands one of two caches to a blocked-cache
 * helper on root, along with forceRefresh, an API call that receives the account id, and a lambda
 * that writes the new cache state back into AccountData with copy. Simulations sit in a keyed
 * cache collection, while availability is a single cached value. Both caches are built in init, so
 * they exist before any getter runs.
 */
package com.seldavan.enecoapp.shared.common.model.heatpump

import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.common.model.createBlockCacheCollection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

public class HeatPumpCyriTiaModel(val root: CyriTiaAppModel) : HeatPumpModel {
    // Simulation cache
    private val heatPumpAvailableCache: BlockedCache<HeatPumpTransitioningAvailable>
    /**
     * Holds one simulation per request id; see the key used in getHeatPumpSimulation.
     */
    private val heatPumpSimulationCache: BlockedCacheCollection<HeatPumpTransitioning>

    init {
        // The availability cache gets 1.days and null, while the simulation collection below gets
        // 1.days for both durations.
        this.heatPumpAvailableCache = root.createBlockCache(
            1.days,
            null,
            {
                // This selector must read the same AccountData field that
                // getHeatPumpSimulationAvailable's update lambda writes; otherwise fresh results
                // would never be read back.
                it.heatPumpAvailable
            },
            "heatPumpAvailable"
        )

        this.heatPumpSimulationCache = root.createBlockCacheCollection(
            1.days,
            1.days,
            {
                it.heatPumpSimulation
            },
            "heatPumpSimulationCache"
        )
    }

    /**
     * Only request.id is the key, so two requests with the same id but other differing fields
     * share one cached entry.
     */
    override fun getHeatPumpSimulation(
        forceRefresh: Boolean,
        request: HeatPumpTransitioningRequest,
    ): Flow<CommonDataContainer<HeatPumpTransitioning>> = root.withBlockedCacheCollectionFlow(
        debugName = "getHeatPumpSimulation",
        key = request.id,
        blockedCacheCollection = heatPumpSimulationCache,
        forceRefresh = forceRefresh,
        apiCall = { accountId: String ->
            root.api.getHeatPumpSimulation(request, accountId)
        }
    ) { updatedData: BlockedCacheCollectionData<HeatPumpTransitioning>, accountData: AccountData ->
        accountData.copy(heatPumpSimulation = updatedData)
    }

    /**
     * The update lambda replaces heatPumpAvailable with the new cache state and leaves every other
     * AccountData field as it was.
     */
    override fun getHeatPumpSimulationAvailable(forceRefresh: Boolean): Flow<CommonDataContainer<HeatPumpTransitioningAvailable>> = root.withBlockedCacheFlow(
        debugName = "heatPumpAvailable",
        blockedCache = this.heatPumpAvailableCache,
        forceRefresh = forceRefresh,
        apiCall = { accountId: String ->
            root.api.getHeatPumpSimulationAvailable(accountId)
        }
    ) { updatedData: BlockedCacheData<HeatPumpTransitioningAvailable>, accountData: AccountData ->
        accountData.copy(heatPumpAvailable = updatedData)
    }
}
