/*
 * Turns an EnergyRadarForecast into the ordered list of info sections for the energy radar
 * explanation: a text section with a heading and a body, then three groups of numbered circles.
 * The mapper is a stateless object used as a function. Every nullable text field falls back to an
 * empty string, so all four sections are always returned, even when the forecast lacks their text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.NumberCircleGroupSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

object EnergyRadarExplanationMapper : (EnergyRadarForecast) -> List<InfoSection> {
    override fun invoke(data: EnergyRadarForecast): List<InfoSection> {
        // Title and body share one section with id "body". The title uses the small heading font
        // and the body uses the default medium body font, both in the primary text colour.
        val body = TextSection(
            id = "body",
            TextSection.Item(
                text = data.energyradarExplanationTitle.orEmpty().attributed(
                    FontToken.HEADING_S,
                    ColorToken.TEXT_PRIMARY,
                ),
            ),
            TextSection.Item(
                text = data.energyradarExplanationBody.orEmpty().attributed(
                    FontToken.BODY_M_DEFAULT,
                    ColorToken.TEXT_PRIMARY,
                ),
            ),
        )

        // The circles split the scale 1 to 10 into three bands: 1–3 here, 4–6 in medium and 7–10
        // in high. The high band therefore holds four circles while the others hold three, and
        // each band's footer comes from its own forecast field.
        val low = NumberCircleGroupSection(
            id = "low",
            NumberCircleGroupDefinition(
                items = listOf(
                    NumberCircleDefinition("1"),
                    NumberCircleDefinition("2"),
                    NumberCircleDefinition("3"),
                ),
                footer = data.energyradarExplanationNumberLow.orEmpty(),
            ),
        )

        val medium = NumberCircleGroupSection(
            id = "medium",
            NumberCircleGroupDefinition(
                items = listOf(
                    NumberCircleDefinition("4"),
                    NumberCircleDefinition("5"),
                    NumberCircleDefinition("6"),
                ),
                footer = data.energyradarExplanationNumberMedium.orEmpty(),
            ),
        )

        val high = NumberCircleGroupSection(
            id = "high",
            NumberCircleGroupDefinition(
                items = listOf(
                    NumberCircleDefinition("7"),
                    NumberCircleDefinition("8"),
                    NumberCircleDefinition("9"),
                    NumberCircleDefinition("10"),
                ),
                footer = data.energyradarExplanationNumberHigh.orEmpty(),
            ),
        )

        // The list order is the order the sections appear in: body first, then low, medium and
        // high.
        return listOf(body, low, medium, high)
    }
}
