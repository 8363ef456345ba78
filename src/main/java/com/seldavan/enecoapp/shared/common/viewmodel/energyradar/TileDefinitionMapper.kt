/*
 * Builds the number-circle tile for one forecast. The title, the "today" label and the comparison
 * footer come from localized strings, not from response text. The circle shows the rating, and the
 * footer wording follows the rating token.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.colder
import com.seldavan.enecoapp.shared.common.localization.same
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.today
import com.seldavan.enecoapp.shared.common.localization.warmer
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleTileDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.NumberCircleToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

object TileDefinitionMapper: (EnergyRadarForecast.WeatherForecast.Forecast) -> NumberCircleTileDefinition<Nothing>  {
    override fun invoke(data: EnergyRadarForecast.WeatherForecast.Forecast): NumberCircleTileDefinition<Nothing> {
        // Both uses of forecastRating use !!, so a forecast without a rating throws a
        // NullPointerException here. Only rated forecasts, such as those RatedForecastFilter
        // returns, may be passed in.
        return NumberCircleTileDefinition(
            L.energyRadar.tile.title(),
            L.energyRadar.tile.today(),
            numberCircle = NumberCircleDefinition(data.forecastRating!!.toString()),
            footer = when (NumberCircleToken.weatherRatingToken(data.forecastRating!!)) {
                NumberCircleToken.BAD -> L.energyRadar.tile.comparison.colder()
                NumberCircleToken.GOOD -> L.energyRadar.tile.comparison.warmer()
                NumberCircleToken.NORMAL -> L.energyRadar.tile.comparison.same()
                // A rating that maps to no token leaves the footer empty instead of failing.
                null -> ""
            }
        )
    }
}
