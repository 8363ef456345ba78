/*
 * Models an energy radar response decoded with kotlinx.serialization: a top-level list of
 * per-location weather forecasts, each holding per-day forecasts, plus label lists at two levels.
 * Display text is not stored in fields. It is read through LabelDelegate properties over the
 * labels list of the object they belong to. Enum constants map to the camel-case strings of the
 * input through @SerialName, and every constructor field is nullable.
 */
package com.seldavan.enecoapp.shared.network.domain.energyradar

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two constructor properties take part in the generated equals, hashCode, copy and
 * toString; the delegated label properties in the class body are left out of all of them.
 */
@Serializable
data class EnergyRadarForecast(
    val weatherForecasts: List<WeatherForecast>?,
    val labels: List<Label>?,
) {

    /**
     * Every property here is built with the same argument, labels, so any difference in what they
     * return can come only from the property metadata Kotlin passes to the delegate, which
     * includes the property name; renaming a property changes that metadata.
     */
    val energyradarExplanationBody: String? by LabelDelegate(labels)
    val energyradarExplanationNumberLow: String? by LabelDelegate(labels)
    val energyradarExplanationNumberMedium: String? by LabelDelegate(labels)
    val energyradarExplanationNumberHigh: String? by LabelDelegate(labels)
    val energyradarExplanationTitle: String? by LabelDelegate(labels)
    val energyradarProductHeaderTitle: String? by LabelDelegate(labels)
    val energyradarProductHeaderSubtitle: String? by LabelDelegate(labels)
    val energyradarProductContentTitle: String? by LabelDelegate(labels)
    val energyradarArticleCardExplanationTitle: String? by LabelDelegate(labels)
    val energyradarArticleCardSavingsTitle: String? by LabelDelegate(labels)
    val energyradarTooltipButtonTitle: String? by LabelDelegate(labels)
    val energyradarTooltipText: String? by LabelDelegate(labels)
    val energyradarTip: String? by LabelDelegate(labels)
    val energyradarProductContentComparisonColder: String? by LabelDelegate(labels)
    val energyradarProductContentComparisonSame: String? by LabelDelegate(labels)
    val energyradarProductContentComparisonWarmer: String? by LabelDelegate(labels)
    val energyradarFaq: String? by LabelDelegate(labels)

    @Serializable
    data class WeatherForecast(
        val location: Location?,
        val forecasts: List<Forecast>?,
    ) {
        // Each @SerialName gives the exact string matched in the input, so under default Json
        // settings a location string not listed here makes decoding fail.
        @Serializable
        enum class Location {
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
            OVERIJSSEL,
        }

        // The two gas usage fields are annotated so that they are read from the keys
        // expectedGasUsageM3 and expectedGasUsageEur; renaming the Kotlin properties leaves
        // decoding as it is, but changing the annotations does not.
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
            val labels: List<Label>?,
        ) {
            /**
             * Each bound is nullable on its own, so one of min, avg or max can be absent while the
             * others are set.
             */
            @Serializable
            data class CurrencyValues(
                val min: CurrencyAmount?,
                val avg: CurrencyAmount?,
                val max: CurrencyAmount?,
            )

            /**
             * Has the same min, avg and max shape as CurrencyValues but uses DecimalAmount; it is
             * used for temperature, wind speed and gas volume.
             */
            @Serializable
            data class DecimalValues(
                val min: DecimalAmount?,
                val avg: DecimalAmount?,
                val max: DecimalAmount?,
            )

            /**
             * UNKNOWN is an explicit constant decoded from "unknown", which is separate from a
             * null weatherType.
             */
            @Serializable
            enum class WeatherType {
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
                SANDSTORM,
            }

            /**
             * These delegates read the labels list of this day's Forecast rather than the
             * top-level labels, so the tip text can differ from day to day.
             */
            val energyradarTipsTitle: String? by LabelDelegate(labels)
            val energyradarTipsBody: String? by LabelDelegate(labels)
            val energyradarTipsUrl: String? by LabelDelegate(labels)
        }
    }
}
