/*
 * Builds the content properties of the energy radar product screen for one forecast. It combines
 * text from the whole radar response (title, tooltip, tip badge and comparison wording) with
 * values from the single forecast (rating, gas usage range, cost range, tips and weather). Every
 * text field falls back to an empty string when its source is null, so the screen always gets a
 * full set of properties. Gas amounts are formatted through the view model's denotation formatter.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.domain.energyradar.image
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
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

class EnergyRadarProductTodayContentMapper(private val viewModel: EnergyRadarProductViewModelImpl) :
    (EnergyRadarForecast, EnergyRadarForecast.WeatherForecast.Forecast) -> EnergyRadarProductContentDefinition.Properties<EnergyRadarProductViewModel.Event> {
    override fun invoke(
        energyRadarForecast: EnergyRadarForecast,
        forecast: EnergyRadarForecast.WeatherForecast.Forecast
    ): EnergyRadarProductContentDefinition.Properties<EnergyRadarProductViewModel.Event> {
        // A missing rating is treated as rating 0
        val calculatedRating = NumberCircleToken.weatherRatingToken(forecast.forecastRating ?: 0)
        // Picks the comparison sentence from the response by the rating's token: BAD takes the
        // colder text, GOOD the warmer text and NORMAL the same text. When the token is null, the
        // subtitle becomes empty.
        val ratingDescription = when(calculatedRating){
            NumberCircleToken.BAD -> energyRadarForecast.energyradarProductContentComparisonColder
            NumberCircleToken.GOOD -> energyRadarForecast.energyradarProductContentComparisonWarmer
            NumberCircleToken.NORMAL -> energyRadarForecast.energyradarProductContentComparisonSame
            null -> null
        }

        return EnergyRadarProductContentDefinition.Properties(
            title = energyRadarForecast.energyradarProductContentTitle.orEmpty().attributed(FontToken.HEADING_XS, ColorToken.TEXT_PRIMARY),
            rating = NumberCircleDefinition(forecast.forecastRating?.toString().orEmpty(), EnergyRadarProductViewModel.Event.OpenExplanationPage),
            subtitle = ratingDescription.orEmpty().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
            tooltipIcon = IconButtonDefinition(Images.ICON_INFO),
            tooltip = TooltipDefinition(energyRadarForecast.energyradarTooltipText.orEmpty(), true),
            usage = forecast.expectedGasUsageUnits?.min
                ?.let { min ->
                    forecast.expectedGasUsageUnits?.max?.let { max ->
                        "${viewModel.denotationFormatter.formatWithoutDenotation(min, EnergyType.GAS, 0)} - ${viewModel.denotationFormatter.format(max, EnergyType.GAS, 0)}"
                    }
                }
                .orEmpty()
                .attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
            cost = forecast.expectedGasUsageCurrency?.min
                ?.let { min ->
                    forecast.expectedGasUsageCurrency?.max?.let { max ->
                        "${CurrencyFormatter(0).string(min)} - ${CurrencyFormatter(0).string(max)}"
                    }
                }
                .orEmpty()
                .attributed(FontToken.BODY_M_DEFAULT,ColorToken.TEXT_PRIMARY),
            badge = BadgeDefinition(energyRadarForecast.energyradarTip.orEmpty().attributed(FontToken.BODY_XS_STRONG)),
            descriptionTitle = forecast.energyradarTipsTitle.orEmpty().attributed(FontToken.BODY_M_STRONG, ColorToken.TEXT_PRIMARY),
            descriptionBody = forecast.energyradarTipsBody.orEmpty().attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
            weather = forecast.weatherType?.let {
                // The weather row exists only when a weather type is present; without one, the
                // weather field is null. The temperature label needs both min and max and reads
                // "<min>° - <max>°"; otherwise the icon shows with an empty label.
                IconTextDefinition(
                    ImageDefinition(it.image, size = Dimension(24)),
                    forecast.temperature?.min?.let { min ->
                        forecast.temperature?.max?.let { max ->
                            "${min.transform(0).format()}° - ${max.transform(0).format()}°"
                        }
                    }.orEmpty()
                )
            }
        )
    }
}
