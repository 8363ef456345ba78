/*
 * Implements WeatherModel by passing solar estimation queries and the caller's auth key straight
 * to root.api, with no withValidToken wrapper.
 */
package com.seldavan.enecoapp.shared.common.model.weather

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.WeatherModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery

class WeatherCyriTiaModel(val root: CyriTiaAppModel) : WeatherModel {

    override suspend fun getSolarEstimation(
        solarEstimationQuery: SolarEstimationQuery,
        authKey: String,
    ) = root.api.getSolarEstimation(
        solarEstimationQuery = solarEstimationQuery,
        authKey = authKey
    )
}
