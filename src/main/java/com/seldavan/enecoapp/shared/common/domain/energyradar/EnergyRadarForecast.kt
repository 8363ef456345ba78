/*
 * Models a serializable energy radar response: weather forecasts grouped by location, plus a list
 * of labels. Each daily Forecast holds min, avg and max ranges for temperature, wind speed and
 * expected gas usage, in both units and currency. It also holds a weather type that maps to an
 * image, a rating and its own labels. The String properties in the class bodies are delegated to
 * LabelDelegate, built over the labels list of the object that declares them. Every constructor
 * field is nullable, so any part of the payload may be absent.
 */
package com.seldavan.enecoapp.shared.common.domain.energyradar

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root of the response; the same labels list, even when null, is handed to every top-level
 * LabelDelegate below.
 */
@Serializable
data class EnergyRadarForecast(
    val weatherForecasts: List<WeatherForecast>?,
    val labels: List<Label>?,
) {
    /**
     * One location's forecasts; location and the forecast list may each be null independently.
     */
    @Serializable
    data class WeatherForecast(
        val location: Location?,
        val forecasts: List<Forecast>?,
    ) {
        /**
         * Locations decode from the camelCase names in SerialName, such as "southHolland" for
         * SOUTH_HOLLAND, not from the constant names.
         */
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

        /**
         * One day's forecast. Gas usage is read from the keys expectedGasUsageM3 and
         * expectedGasUsageEur but exposed as expectedGasUsageUnits and expectedGasUsageCurrency,
         * so renaming the Kotlin fields leaves the wire format unchanged.
         */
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
             * UNKNOWN is an ordinary decoded value with its own image, not a fallback filled in by
             * this code.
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
                SANDSTORM;

                /**
                 * The when covers all 17 values without an else branch, so a new constant will not
                 * compile until it gets an image. Some types share images: PARTLY_CLOUDY and
                 * CLOUDY both give WEATHER_CLOUDY, and LIGHT_FOG and DENSE_FOG both give
                 * WEATHER_FOG.
                 */
                val image: Image
                    get() = when (this) {
                        UNKNOWN -> Images.WEATHER_UNKNOWN
                        CLEAR_SKY -> Images.WEATHER_CLEAR_SKY
                        LIGHT_CLOUDS -> Images.WEATHER_FEW_CLOUDS
                        PARTLY_CLOUDY -> Images.WEATHER_CLOUDY
                        CLOUDY -> Images.WEATHER_CLOUDY
                        RAIN -> Images.WEATHER_RAIN
                        // Mixed rain and snow is shown with the snow image rather than the rain
                        // one.
                        RAIN_AND_SNOW -> Images.WEATHER_SNOW
                        SNOW -> Images.WEATHER_SNOW
                        RAIN_SHOWER -> Images.WEATHER_RAIN_SHOWER
                        SNOW_SHOWER -> Images.WEATHER_SNOW_SHOWER
                        SLEET_SHOWER -> Images.WEATHER_SLEET_SHOWER
                        LIGHT_FOG -> Images.WEATHER_FOG
                        DENSE_FOG -> Images.WEATHER_FOG
                        // FREEZING_RAIN and DRIZZLE reuse the plain rain image.
                        FREEZING_RAIN -> Images.WEATHER_RAIN
                        THUNDERSTORMS -> Images.WEATHER_THUNDERSTORM
                        DRIZZLE -> Images.WEATHER_RAIN
                        SANDSTORM -> Images.WEATHER_SANDSTORM
                    }
            }

            /**
             * Each bound may be null on its own, and nothing here checks that min ≤ avg ≤ max.
             */
            @Serializable
            data class DecimalValues(
                val min: DecimalAmount?,
                val avg: DecimalAmount?,
                val max: DecimalAmount?,
            )

            /**
             * Same shape as DecimalValues but with CurrencyAmount, used for the expected gas cost.
             */
            @Serializable
            data class CurrencyValues(
                val min: CurrencyAmount?,
                val avg: CurrencyAmount?,
                val max: CurrencyAmount?,
            )

            /**
             * The tip texts delegate over this forecast's own labels, not the top-level list, so
             * each day can carry different tips.
             */
            val energyradarTipsTitle: String? by LabelDelegate(labels)
            val energyradarTipsBody: String? by LabelDelegate(labels)
            val energyradarTipsUrl: String? by LabelDelegate(labels)
        }
    }

    /**
     * The screen texts below all delegate over the top-level labels list.
     */
    val energyradarExplanationBody: String? by LabelDelegate(labels)

    /**
     * Low, medium and high explanation texts come from the same top-level list as the rest.
     */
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
    /**
     * Colder, same and warmer comparison texts sit side by side, and a caller picks one of the
     * three.
     */
    val energyradarProductContentComparisonColder: String? by LabelDelegate(labels)
    val energyradarProductContentComparisonSame: String? by LabelDelegate(labels)
    val energyradarProductContentComparisonWarmer: String? by LabelDelegate(labels)
    val energyradarFaq: String? by LabelDelegate(labels)
}
