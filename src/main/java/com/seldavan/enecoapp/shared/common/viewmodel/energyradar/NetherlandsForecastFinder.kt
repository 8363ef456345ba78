/*
 * Picks the weather forecast whose location is NETHERLANDS. It returns the first match, or null
 * when there is no match or the list of weather forecasts is null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

object NetherlandsForecastFinder : (EnergyRadarForecast) -> EnergyRadarForecast.WeatherForecast? {
    override fun invoke(it: EnergyRadarForecast): EnergyRadarForecast.WeatherForecast? {
        return it.weatherForecasts?.firstOrNull{it.location == EnergyRadarForecast.WeatherForecast.Location.NETHERLANDS}
    }
}
