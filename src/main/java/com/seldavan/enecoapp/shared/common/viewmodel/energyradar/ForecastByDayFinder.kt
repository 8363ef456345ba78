/*
 * Finds the forecast for one given date in a weather forecast. It returns the first forecast whose
 * date equals that date, or null when none matches or the forecast list is null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

class ForecastByDayFinder(private val day : CalendarDate) : (EnergyRadarForecast.WeatherForecast) -> EnergyRadarForecast.WeatherForecast.Forecast? {
    override fun invoke(it: EnergyRadarForecast.WeatherForecast): EnergyRadarForecast.WeatherForecast.Forecast? {
        return it.forecasts.orEmpty().find { forecast -> forecast.day == day }
    }
}
