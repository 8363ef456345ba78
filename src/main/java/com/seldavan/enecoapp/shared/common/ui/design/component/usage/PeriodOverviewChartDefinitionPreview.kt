/*
 * Generates chart previews, one per energy type, each with twelve monthly items that have random
 * bar fractions. The item map is built once when the provider is created, so repeated reads of
 * previews reuse the same data, while a new provider instance draws new values.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import kotlinx.datetime.Month
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import kotlin.random.Random

class PeriodOverviewChartDefinitionPreview : PreviewProvider<PeriodOverviewChartDefinition<VoidEvent>>() {

    /**
     * Each energy type becomes its own key, and its value is a chart definition whose bars use
     * that type's graph colour, resolved through appStyling.colorProvider.
     */
    val items = listOf(EnergyType.ELECTRICITY, EnergyType.GAS, EnergyType.WARMTH).associateBy(
        keySelector = { key ->
            key
        },
        valueTransform = { entry ->
            properties<VoidEvent>(
                energyType = appStyling.colorProvider.color(
                    when (entry) {
                        // Electricity, gas and warmth each get their own graph colour; any other
                        // type would fall to the empty graph colour.
                        EnergyType.ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
                        EnergyType.GAS -> ColorToken.GRAPHS_GAS_PRIMARY
                        EnergyType.WARMTH -> ColorToken.GRAPHS_HEAT
                        else -> ColorToken.GRAPHS_EMPTY_PRIMARY
                    }
                )
            )
        }
    )

    /**
     * Preview names are the enum constant names, for example ELECTRICITY.
     */
    override val previews: List<Preview<PeriodOverviewChartDefinition<VoidEvent>>>
        get() = items.map { (key, value) ->
            Preview(
                name = key.name,
                properties = value,
            )
        }

    /**
     * selectedIndex is 1-based, matching the month number, so the default 3 highlights the third
     * item.
     */
    fun <Event : AbstractEvent> properties(
        energyType: SharedColor,
        selectedIndex: Int = 3,
    ): PeriodOverviewChartDefinition<Event> {
        // Builds twelve items in order, with ids 1 through 12.
        val items = buildList {
            repeat(times = 12) { position ->
                val index = position + 1
                // nextFloat returns values from 0 up to but not including 1, and the three
                // fractions are drawn independently, so they can come out in any order relative to
                // each other.
                val randoms = Random
                val minValue = randoms.nextFloat()
                val maxValue = randoms.nextFloat()
                val value = randoms.nextFloat()

                // The selected item is drawn at half alpha with the estimated background behind
                // its label. With selectedIndex 3, position 2 gives index 3, so the March bar gets
                // alpha 0.5 and GRAPHS_ESTIMATED_PRIMARY, while the others keep full alpha and
                // BACKGROUND_PRIMARY. The label is the first letter of the month name, so index 1
                // yields J. onItemSelected is null, so the items emit no selection event.
                val item = PeriodOverviewChartItemDefinition<Event>(
                    chartColor = energyType.withAlpha(
                        alpha = if (index == selectedIndex) 0.5f else 1F
                    ),
                    labelTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                    labelBackground = (if (index == selectedIndex) {
                        ColorToken.GRAPHS_ESTIMATED_PRIMARY
                    } else {
                        ColorToken.BACKGROUND_PRIMARY
                    }).sharedColor,
                    targetIndicatorFraction = minValue,
                    highestBarFraction = maxValue,
                    targetBarFraction = value,

                    id = (index).toString(),
                    label = Month(index).name.get(0).toString(),
                    onItemSelected = null
                )
                add(item)
            }
        }

        // Only the items are passed, because the definition resolves its style from Styling.
        return PeriodOverviewChartDefinition(items)
    }
}
