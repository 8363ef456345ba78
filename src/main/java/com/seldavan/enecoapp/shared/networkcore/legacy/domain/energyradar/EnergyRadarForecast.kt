/*
 * Models an energy radar forecast as kotlinx.serialization data: a list of weather forecasts per
 * location, each holding daily forecasts, plus text labels at the top level and per day.
 * Serialized fields carry wire names through @SerialName where they differ from the Kotlin names.
 * Each label property is resolved from the label list of its own class through LabelDelegate, so
 * the top-level and per-day labels stay separate.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every constructor property is nullable, so callers must handle a missing forecast list or label
 * list before reading from them.
 */
@Serializable
data class EnergyRadarForecast(
    val weatherForecasts: List<WeatherForecast>?,
    val labels: List<Label>?
) {

    @Transient
    val energyradarExplanationBody by LabelDelegate(labels)
    @Transient
    val energyradarExplanationNumberLow by LabelDelegate(labels)
    @Transient
    val energyradarExplanationNumberMedium by LabelDelegate(labels)
    @Transient
    val energyradarExplanationNumberHigh by LabelDelegate(labels)
    @Transient
    val energyradarExplanationTitle by LabelDelegate(labels)
    @Transient
    val energyradarProductHeaderTitle by LabelDelegate(labels)
    @Transient
    val energyradarProductHeaderSubtitle by LabelDelegate(labels)
    @Transient
    val energyradarProductContentTitle by LabelDelegate(labels)
    @Transient
    val energyradarArticleCardExplanationTitle by LabelDelegate(labels)
    @Transient
    val energyradarArticleCardSavingsTitle by LabelDelegate(labels)
    @Transient
    val energyradarTooltipButtonTitle by LabelDelegate(labels)
    @Transient
    val energyradarTooltipText by LabelDelegate(labels)
    @Transient
    val energyradarTip by LabelDelegate(labels)
    @Transient
    val energyradarProductContentComparisonColder by LabelDelegate(labels)
    @Transient
    val energyradarProductContentComparisonSame by LabelDelegate(labels)
    @Transient
    val energyradarProductContentComparisonWarmer by LabelDelegate(labels)
    @Transient
    val energyradarFaq by LabelDelegate(labels)

    /**
     * Groups the forecasts for one location; a null location or forecasts list is kept as is
     * rather than replaced.
     */
    @Serializable
    data class WeatherForecast(
        val location: Location?,
        val forecasts: List<Forecast>?
    ){

        // One day's forecast; temperature, wind speed and gas usage each come as a min, avg and
        // max triple rather than a single number, and day uses the kotlinx-datetime LocalDate
        // serializer, which reads ISO-8601 date text.
        @Serializable
        data class Forecast(
            val day: LocalDate?,
            val temperature: DecimalValues?,
            val windSpeed: DecimalValues?,
            @SerialName("expectedGasUsageM3")
            val expectedGasUsageUnits: DecimalValues?,
            @SerialName("expectedGasUsageEur")
            val expectedGasUsageCurrency: CurrencyValues?,
            val weatherType: WeatherType?,
            val forecastRating: Int?,
            val labels: List<Label>?
        ) {

            /**
             * These delegates read this Forecast's own labels, not the top-level labels of
             * EnergyRadarForecast.
             */
            @Transient
            val energyradarTipsTitle by LabelDelegate(labels)
            @Transient
            val energyradarTipsBody by LabelDelegate(labels)
            @Transient
            val energyradarTipsUrl by LabelDelegate(labels)

            /**
             * Shared shape for temperature, wind speed and gas volume; any of the three bounds may
             * be null independently.
             */
            @Serializable
            data class DecimalValues(
                val min: DecimalAmount?,
                val avg: DecimalAmount?,
                val max: DecimalAmount?
            )

            /**
             * Same min, avg and max shape as DecimalValues but in CurrencyAmount, used only for
             * the expected gas cost.
             */
            @Serializable
            data class CurrencyValues(
                val min: CurrencyAmount?,
                val avg: CurrencyAmount?,
                val max: CurrencyAmount?
            )

            @Serializable
            enum class WeatherType {
                // UNKNOWN is an ordinary constant chosen only when the source sends "unknown"; it
                // is not a fallback for unmatched values.
                @SerialName("unknown")
                UNKNOWN,
                @SerialName("clearSky")
                CLEAR_SKY,
                @SerialName("lightClouds")
                LIGHT_CLOUDS,
                @SerialName("partlyCloudy")
                PARTLY_CLOUDY,
                @SerialName("cloudy")
                CLOUDY,
                @SerialName("rain")
                RAIN,
                @SerialName("rainAndSnow")
                RAIN_AND_SNOW,
                @SerialName("snow")
                SNOW,
                @SerialName("rainShower")
                RAIN_SHOWER,
                @SerialName("snowShower")
                SNOW_SHOWER,
                @SerialName("sleetShower")
                SLEET_SHOWER,
                @SerialName("lightFog")
                LIGHT_FOG,
                @SerialName("denseFog")
                DENSE_FOG,
                @SerialName("freezingRain")
                FREEZING_RAIN,
                @SerialName("thunderstorms")
                THUNDERSTORMS,
                @SerialName("drizzle")
                DRIZZLE,
                @SerialName("sandstorm")
                SANDSTORM
            }
        }

        // Wire names are camelCase, so "southHolland" decodes to SOUTH_HOLLAND and "northBrabant"
        // to NORTH_BRABANT.
        @Serializable
        enum class Location {
            /**
             * NETHERLANDS sits beside the provinces as one more selectable location.
             */
            @SerialName("netherlands")
            NETHERLANDS,
            @SerialName("zeeland")
            ZEELAND,
            @SerialName("gelderland")
            GELDERLAND,
            @SerialName("utrecht")
            UTRECHT,
            @SerialName("limburg")
            LIMBURG,
            @SerialName("groningen")
            GRONINGEN,
            @SerialName("southHolland")
            SOUTH_HOLLAND,
            @SerialName("flevoland")
            FLEVOLAND,
            @SerialName("northBrabant")
            NORTH_BRABANT,
            @SerialName("northHolland")
            NORTH_HOLLAND,
            @SerialName("friesland")
            FRIESLAND,
            @SerialName("drenthe")
            DRENTHE,
            @SerialName("overijssel")
            OVERIJSSEL
        }
    }
}
