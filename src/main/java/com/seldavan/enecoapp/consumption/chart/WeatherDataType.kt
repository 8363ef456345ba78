package com.seldavan.enecoapp.consumption.chart

/**
 * Kind of weather value drawn: temperature or sunshine.
 */
enum class WeatherDataType {
    TEMP,
    SUNSHINE
}
