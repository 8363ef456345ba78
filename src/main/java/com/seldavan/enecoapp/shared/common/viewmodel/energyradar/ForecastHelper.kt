/*
 * Offers the two lookup steps of the energy radar forecast as separate functions:
 * getWeatherForecast picks the Netherlands forecast, and its result type is what
 * getForecastForDate takes to pick one day.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.datetime.LocalDate

object ForecastHelper {
    /**
     * Picks the first forecast whose day equals date. If none matches, or the list is null, the
     * result is Empty.
     */
    fun getForecastForDate(
        date: LocalDate,
        weatherForecastContainer: CommonDataContainer<EnergyRadarForecast.WeatherForecast>
    ): CommonDataContainer<EnergyRadarForecast.WeatherForecast.Forecast> = weatherForecastContainer
        .map { it.forecasts?.firstOrNull { forecast -> forecast.day == date } }
        .flatMap { forecast ->
            when {
                // The Success is stamped with the current time from a new DatetimeNowProvider; a
                // null lookup result becomes Empty rather than a Success holding null.
                forecast != null -> CommonDataContainer.Success(forecast, DatetimeNowProvider().now())
                else -> CommonDataContainer.Empty()
            }
        }

    /**
     * Selects the first weather forecast whose location is NETHERLANDS; a null weatherForecasts
     * list, or a list holding only other locations, yields Empty.
     */
    fun getWeatherForecast(
        container: CommonDataContainer<EnergyRadarForecast>
    ): CommonDataContainer<EnergyRadarForecast.WeatherForecast> = container
        .map { it.weatherForecasts?.firstOrNull { forecast -> forecast.location == EnergyRadarForecast.WeatherForecast.Location.NETHERLANDS } }
        .flatMap { weatherForecast ->
            when {
                weatherForecast != null -> CommonDataContainer.Success(weatherForecast, DatetimeNowProvider().now())
                else -> CommonDataContainer.Empty()
            }
        }
}
