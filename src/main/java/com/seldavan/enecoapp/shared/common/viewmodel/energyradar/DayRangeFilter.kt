/*
 * Keeps only forecasts whose date lies in a fixed window after a base date. It is used as a
 * list-to-list function, so it can be passed wherever such a function is expected.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

class DayRangeFilter(private val baseDate : CalendarDate) : (List<EnergyRadarForecast.WeatherForecast.Forecast>) -> List<EnergyRadarForecast.WeatherForecast.Forecast> {

    // Keeps the forecasts dated one to three days after the base date, both ends included
    override fun invoke(it: List<EnergyRadarForecast.WeatherForecast.Forecast>): List<EnergyRadarForecast.WeatherForecast.Forecast> {
        return it.filter { forecast: EnergyRadarForecast.WeatherForecast.Forecast ->
            forecast.day?.let { day ->
                day >= baseDate.plus(DatePeriod(0, 0, 1)) && day <= baseDate.plus(DatePeriod(0, 0, 3))
            } ?: false
        }
    }
}
