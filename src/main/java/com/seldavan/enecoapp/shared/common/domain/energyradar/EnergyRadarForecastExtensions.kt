/*
 * Chooses the icon shown for each forecast weather type. Several types share one image, so the
 * mapping is many-to-one and an image cannot be turned back into its type.
 */
package com.seldavan.enecoapp.shared.common.domain.energyradar

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast.WeatherForecast

val WeatherForecast.Forecast.WeatherType.image: Image
    get() = when (this) {
        WeatherForecast.Forecast.WeatherType.UNKNOWN -> Images.WEATHER_UNKNOWN
        WeatherForecast.Forecast.WeatherType.CLEAR_SKY -> Images.WEATHER_CLEAR_SKY
        WeatherForecast.Forecast.WeatherType.LIGHT_CLOUDS -> Images.WEATHER_FEW_CLOUDS
        // PARTLY_CLOUDY and CLOUDY both show WEATHER_CLOUDY, while LIGHT_CLOUDS has its own image.
        WeatherForecast.Forecast.WeatherType.PARTLY_CLOUDY -> Images.WEATHER_CLOUDY
        WeatherForecast.Forecast.WeatherType.CLOUDY -> Images.WEATHER_CLOUDY
        WeatherForecast.Forecast.WeatherType.RAIN -> Images.WEATHER_RAIN
        // Mixed rain and snow uses the snow icon, not the rain one.
        WeatherForecast.Forecast.WeatherType.RAIN_AND_SNOW -> Images.WEATHER_SNOW
        WeatherForecast.Forecast.WeatherType.SNOW -> Images.WEATHER_SNOW
        WeatherForecast.Forecast.WeatherType.RAIN_SHOWER -> Images.WEATHER_RAIN_SHOWER
        WeatherForecast.Forecast.WeatherType.SNOW_SHOWER -> Images.WEATHER_SNOW_SHOWER
        WeatherForecast.Forecast.WeatherType.SLEET_SHOWER -> Images.WEATHER_SLEET_SHOWER
        WeatherForecast.Forecast.WeatherType.LIGHT_FOG -> Images.WEATHER_FOG
        WeatherForecast.Forecast.WeatherType.DENSE_FOG -> Images.WEATHER_FOG
        // FREEZING_RAIN and DRIZZLE reuse the plain rain image, just as both fog types share
        // WEATHER_FOG.
        WeatherForecast.Forecast.WeatherType.FREEZING_RAIN -> Images.WEATHER_RAIN
        WeatherForecast.Forecast.WeatherType.THUNDERSTORMS -> Images.WEATHER_THUNDERSTORM
        WeatherForecast.Forecast.WeatherType.DRIZZLE -> Images.WEATHER_RAIN
        WeatherForecast.Forecast.WeatherType.SANDSTORM -> Images.WEATHER_SANDSTORM
    }
