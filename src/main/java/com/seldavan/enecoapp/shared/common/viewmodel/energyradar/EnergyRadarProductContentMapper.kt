/*
 * Builds the properties for one day's energy radar product content from the shared forecast and
 * that day's weather forecast. The mapper is created with the calendar date used for the title and
 * a denotation formatter for gas amounts, then invoked with both forecasts. Each piece is computed
 * on its own: title, comparison subtitle, rating circle, tooltip, usage and cost ranges, tip
 * badge, tips text and weather row. Missing or incomplete fields fall back to empty text, and all
 * pieces are gathered into one Properties value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.domain.energyradar.image
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NumberCircleToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import kotlinx.datetime.LocalDate

/**
 * calendarDate feeds only the title and denotationFormatter only the gas usage range; neither is
 * read anywhere else in the mapping.
 */
class EnergyRadarProductContentMapper(
    val calendarDate: LocalDate,
    val denotationFormatter: DenotationFormatter,
) : (EnergyRadarForecast, EnergyRadarForecast.WeatherForecast.Forecast) -> EnergyRadarProductContentDefinition.Properties<EnergyRadarProductDetailViewModel.Event> {

    override fun invoke(
        forecast: EnergyRadarForecast,
        data: EnergyRadarForecast.WeatherForecast.Forecast,
    ): EnergyRadarProductContentDefinition.Properties<EnergyRadarProductDetailViewModel.Event> {
        // The weekday name from DateFormatter.weekday has its first character titlecased when it
        // is lowercase, so "monday" becomes "Monday". A name that already starts with a capital is
        // left as it is.
        val energyradarTodayTitle = DateFormatter.weekday.formatDate(calendarDate)
            .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() }
            .attributed(
                FontToken.HEADING_S,
                ColorToken.TEXT_PRIMARY,
            )
        // A missing rating is passed as 0 to weatherRatingToken. When that lookup yields no token,
        // the subtitle ends up empty through orEmpty. Otherwise BAD picks the colder text, NORMAL
        // the same text and GOOD the warmer text from the shared forecast.
        val energyradarComparison = NumberCircleToken.weatherRatingToken(
            data.forecastRating ?: 0,
        ).let { token ->
            when (token) {
                null -> null
                NumberCircleToken.BAD -> forecast.energyradarProductContentComparisonColder
                NumberCircleToken.NORMAL -> forecast.energyradarProductContentComparisonSame
                NumberCircleToken.GOOD -> forecast.energyradarProductContentComparisonWarmer
            }
        }.orEmpty()
            .attributed(
                FontToken.BODY_M_DEFAULT,
                ColorToken.TEXT_PRIMARY,
            )
        // Unlike the subtitle lookup, the circle shows the raw rating, and a missing rating gives
        // an empty label instead of 0.
        val energyradarRatingLabel = NumberCircleDefinition<EnergyRadarProductDetailViewModel.Event>(data.forecastRating?.toString().orEmpty(), null)
        // The info button carries the fixed id "tooltipIcon" and the info icon; only the tooltip
        // text below varies with the forecast.
        val energyradarInfoButton = IconButtonDefinition<EnergyRadarProductViewModel.Event>(id = "tooltipIcon", icon = Images.ICON_INFO)

        val energyradarTooltip = TooltipDefinition<EnergyRadarProductViewModel.Event>(
            text = forecast.energyradarTooltipText.orEmpty(),
        )

        // Both ends of the range must be present, otherwise the whole usage line is empty. Only
        // the maximum is formatted with its denotation, so the text reads as the bare minimum, a
        // spaced dash, then the maximum with its unit. The same trailing 0 is passed to both
        // formatter calls.
        val energyradarExpectedUnits =
            data
                .expectedGasUsageUnits
                ?.let { decimalAmountRange ->
                    decimalAmountRange.min?.let { min ->
                        decimalAmountRange.max?.let { max ->
                            val minText = denotationFormatter.formatWithoutDenotation(min, EnergyType.GAS, 0)
                            val maxText = denotationFormatter.format(max, EnergyType.GAS, 0)
                            "$minText - $maxText"
                        }
                    }
                }
                .orEmpty()
                .attributed(
                    FontToken.HEADING_S,
                    ColorToken.TEXT_PRIMARY,
                )

        // The rule from the usage line applies here too: a currency range missing min or max gives
        // empty text. Each end is formatted by its own CurrencyFormatter built with 0, and the two
        // ends are joined with a spaced dash.
        val energyradarExpectedAmount =
            data
                .expectedGasUsageCurrency
                ?.let { currencyRange ->
                    currencyRange.min?.let { min ->
                        currencyRange.max?.let { max ->
                            val minText = CurrencyFormatter(0).string(min)
                            val maxText = CurrencyFormatter(0).string(max)
                            "$minText - $maxText"
                        }
                    }
                }
                .orEmpty()
                .attributed(
                    FontToken.BODY_M_DEFAULT,
                    ColorToken.TEXT_PRIMARY,
                )

        // The tip badge reads from the shared forecast, while the tips title and body below come
        // from the day's forecast; any null becomes empty text.
        val energyradarTipBadge = BadgeDefinition(
            (forecast.energyradarTip ?: "")
                .attributed(FontToken.BODY_XS_STRONG),
        )

        val energyradarTipsHeader =
            (data.energyradarTipsTitle ?: "")
                .attributed(
                    FontToken.BODY_M_STRONG,
                    ColorToken.TEXT_PRIMARY,
                )

        val energyradarTipsContent =
            (data.energyradarTipsBody ?: "")
                .attributed(
                    FontToken.BODY_S_DEFAULT,
                    ColorToken.TEXT_PRIMARY,
                )

        // The weather row exists only when weatherType is set; without it, weather stays null.
        // With a weather type but an incomplete temperature range, the icon still shows, with
        // empty text. A complete range is passed through transform(scale = 0) and written as each
        // end followed by a degree sign, joined by a spaced dash.
        val energyradarWeatherInfo =
            data
                .weatherType
                ?.let { weatherType ->
                    IconTextDefinition(
                        icon = ImageDefinition(
                            weatherType.image,
                            size = Dimension(24),
                        ),
                        text = data
                            .temperature
                            ?.let { temperatureRange ->
                                temperatureRange.min?.let { min ->
                                    temperatureRange.max?.let { max ->
                                        val minDegree = min.transform(scale = 0).format()
                                        val maxDegree = max.transform(scale = 0).format()
                                        "$minDegree° - $maxDegree°"
                                    }
                                }
                            }
                            .orEmpty(),
                    )
                }

        // Each computed piece maps to exactly one property, so adding or removing a piece means
        // changing both the local value and this constructor call.
        return EnergyRadarProductContentDefinition.Properties(
            title = energyradarTodayTitle,
            subtitle = energyradarComparison,
            rating = energyradarRatingLabel,
            tooltipIcon = energyradarInfoButton,
            tooltip = energyradarTooltip,
            usage = energyradarExpectedUnits,
            cost = energyradarExpectedAmount,
            badge = energyradarTipBadge,
            descriptionTitle = energyradarTipsHeader,
            descriptionBody = energyradarTipsContent,
            weather = energyradarWeatherInfo,
        )
    }
}
