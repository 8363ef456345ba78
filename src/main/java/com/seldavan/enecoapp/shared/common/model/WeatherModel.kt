/*
 * Declares a suspend solar-estimation lookup that takes a query and an auth key and returns an
 * untyped result.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery

interface WeatherModel {

    suspend fun getSolarEstimation(
        solarEstimationQuery: SolarEstimationQuery,
        authKey: String
    ): Any?
}
