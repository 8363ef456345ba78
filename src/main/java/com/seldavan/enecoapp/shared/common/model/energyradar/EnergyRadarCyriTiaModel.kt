/*
 * Exposes the energy radar forecast as a CFlow by handing a root API fetch to the root model's
 * blocked-cache flow, with the cached value kept in the energyRadarForecast field of ModelData.
 */
package com.seldavan.enecoapp.shared.common.model.energyradar

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.EnergyRadarModel
import com.seldavan.enecoapp.shared.common.model.createModelDataBlockCache
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import kotlin.time.Duration.Companion.hours

class EnergyRadarCyriTiaModel(
    @JvmField val root: CyriTiaAppModel,
) : EnergyRadarModel {

    /**
     * forceRefresh is passed straight through and the string names the operation; the merge lambda
     * copies the fresh BlockedCacheData into ModelData.energyRadarForecast, the same field the
     * cache's reader lambda reads back. forecastCache is declared below, but as a property it is
     * set in the constructor, before any call here can run.
     */
    override fun getForecast(forceRefresh: Boolean): CFlow<CommonDataContainer<EnergyRadarForecast>> =
        root.withBlockedCacheFlow(
            "getEnergyRadarForecast",
            forecastCache,
            forceRefresh,
            { root.api.getEnergyRadarForecast() },
        ) { updatedData: BlockedCacheData<EnergyRadarForecast>, modelData: ModelData ->
            modelData.copy(energyRadarForecast = updatedData)
        }

    // The forecast stays cached for four hours
    private val forecastCache: BlockedCache<EnergyRadarForecast> = root.createModelDataBlockCache(
        4.hours,
        null,
        { it.energyRadarForecast },
        "energyRadarForecast",
    )
}
