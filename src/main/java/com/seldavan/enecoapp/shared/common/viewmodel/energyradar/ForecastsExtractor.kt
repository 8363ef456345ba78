/*
 * Extracts the forecast list from a weather forecast. A null list becomes an empty list, so later
 * filters never see null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

object ForecastsExtractor : (EnergyRadarForecast.WeatherForecast) -> List<EnergyRadarForecast.WeatherForecast.Forecast> {
    override fun invoke(it: EnergyRadarForecast.WeatherForecast): List<EnergyRadarForecast.WeatherForecast.Forecast> = it.forecasts.orEmpty()
}
