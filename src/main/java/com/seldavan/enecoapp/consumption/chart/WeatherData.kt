/*
 * Bar height for a weather overlay, with optional neighbouring heights.
 */
package com.seldavan.enecoapp.consumption.chart

data class WeatherData(
    val height: Int,
    val previousHeight: Int? = null,
    val nextHeight: Int? = null,
    val weatherDataType: WeatherDataType
)
