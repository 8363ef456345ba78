/*
 * Declares a non-suspending energy radar forecast source that returns a CFlow of container states.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface EnergyRadarModel {
    fun getForecast(forceRefresh: Boolean): CFlow<CommonDataContainer<EnergyRadarForecast>>
}
