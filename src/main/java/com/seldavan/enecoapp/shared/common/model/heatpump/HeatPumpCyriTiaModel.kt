package com.seldavan.enecoapp.shared.common.model.heatpump

import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.common.model.createBlockCacheCollection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Heat pump simulation data backed by blocked caches kept in the account data, so results survive
 * between calls and are shared through root.
 */
public class HeatPumpCyriTiaModel(val root: CyriTiaAppModel) : HeatPumpModel {
    // Simulation cache
    private val heatPumpAvailableCache: BlockedCache<HeatPumpTransitioningAvailable>
    private val heatPumpSimulationCache: BlockedCacheCollection<HeatPumpTransitioning>

    init {
        // Availability is one value per account, cached for one day; the null second argument is
        // passed as given.
        this.heatPumpAvailableCache = root.createBlockCache(
            1.days,
            null,
            {
                it.heatPumpSimulationAvailableCache
            },
            "heatPumpAvailable"
        )

        // Simulations are cached per request id, so different requests never overwrite each
        // other's entry.
        this.heatPumpSimulationCache = root.createBlockCacheCollection(
            1.days,
            1.days,
            {
                it.heatPumpSimulationCacheCollection
            },
            "heatPumpSimulationCache"
        )
    }

    /**
     * Keyed by request.id, so two requests with the same id share one cached result even if other
     * fields differ.
     */
    override fun getHeatPumpSimulation(
        forceRefresh: Boolean,
        request: HeatPumpTransitioningRequest,
    ): Flow<CommonDataContainer<HeatPumpTransitioning>> = root.withBlockedCacheCollectionFlow(
        actionId = "getHeatPumpSimulation",
        loadKey = request.id,
        cacheCollection = heatPumpSimulationCache,
        forceReload = forceRefresh,
        fetch = {
            root.api.getHeatPumpSimulation(request)
        }
    ) { updatedData, accountData ->
        accountData.copy(heatPumpSimulationCacheCollection = updatedData)
    }

    /**
     * The actionId matches the cache name "heatPumpAvailable", so both refer to the same entry.
     */
    override fun getHeatPumpSimulationAvailable(forceRefresh: Boolean): Flow<CommonDataContainer<HeatPumpTransitioningAvailable>> = root.withBlockedCacheFlow(
        actionId = "heatPumpAvailable",
        blockedCache = this.heatPumpAvailableCache,
        forceReload = forceRefresh,
        fetch = {
            root.api.getHeatPumpSimulationAvailable()
        }
    ) { updatedData, accountData ->
        accountData.copy(heatPumpSimulationAvailableCache = updatedData)
    }
}
