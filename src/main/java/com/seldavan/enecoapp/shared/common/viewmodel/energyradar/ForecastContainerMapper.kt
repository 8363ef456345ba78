/*
 * Wraps a possibly missing forecast in a data container. A present forecast becomes Success,
 * stamped with the current time from a new DatetimeNowProvider. A null forecast becomes
 * Failure.create(1).
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

object ForecastContainerMapper :
    (EnergyRadarForecast.WeatherForecast.Forecast?) -> CommonDataContainer<EnergyRadarForecast.WeatherForecast.Forecast> {
    override fun invoke(weatherForecast: EnergyRadarForecast.WeatherForecast.Forecast?): CommonDataContainer<EnergyRadarForecast.WeatherForecast.Forecast> =
        weatherForecast?.let { CommonDataContainer.Success(it, DatetimeNowProvider().now()) }
            ?: CommonDataContainer.Failure.create(1)
}
