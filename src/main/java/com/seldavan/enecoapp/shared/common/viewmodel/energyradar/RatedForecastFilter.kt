/*
 * Passes a forecast through unchanged only when it has a rating, and gives null otherwise. This
 * lets later steps rely on a non-null rating.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

object RatedForecastFilter : (EnergyRadarForecast.WeatherForecast.Forecast) -> EnergyRadarForecast.WeatherForecast.Forecast? {
    override fun invoke(it: EnergyRadarForecast.WeatherForecast.Forecast): EnergyRadarForecast.WeatherForecast.Forecast? {
        return it.forecastRating?.let { _ -> it }
    }
}
