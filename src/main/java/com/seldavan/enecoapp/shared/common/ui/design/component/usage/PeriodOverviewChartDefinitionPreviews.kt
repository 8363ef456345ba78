/*
 * Builds sample monthly usage charts for design previews, one per energy type. Each call to
 * properties makes twelve items, January to December, labelled by the first letter of the month
 * name and filled with random bar and indicator fractions. The items map calls it once for each of
 * electricity, gas and warmth, and previews wraps each entry under its enum name.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

import kotlin.random.Random

import kotlinx.datetime.Month

object PeriodOverviewChartDefinitionPreviews {

    /**
     * selectedIndex is matched against the month number 1..12, not a 0-based index, so the default
     * 3 highlights March; 0 or anything above 12 highlights nothing.
     */
    fun <Event : AbstractEvent> properties(
        energyType: SharedColor,
        selectedIndex: Int = 3
    ) = PeriodOverviewChartDefinition<Event>(
        (1..12).map {
            PeriodOverviewChartItemDefinition<Event>(
                id = it.toString(),
                label = Month(it).name[0].toString(),
                targetBarFraction = Random.nextFloat(),
                highestBarFraction = Random.nextFloat(),
                targetIndicatorFraction = Random.nextFloat(),
                chartColor = energyType.withAlpha(if (it == selectedIndex) 0.5f else 1f),
                labelTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                labelBackground = if (it == selectedIndex) ColorToken.GRAPHS_ESTIMATED_PRIMARY.sharedColor else ColorToken.BACKGROUND_PRIMARY.sharedColor,
                onItemSelected = null,
            )
        }
    )

    /**
     * Built once when the object is first used, so these random values stay fixed after that,
     * while each direct call to properties draws new ones.
     */
    val items = listOf(EnergyType.ELECTRICITY, EnergyType.GAS, EnergyType.WARMTH).associateWith { energyType ->
        val color: ColorToken = when (energyType) {
            EnergyType.ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
            EnergyType.GAS -> ColorToken.GRAPHS_GAS_PRIMARY
            EnergyType.WARMTH -> ColorToken.GRAPHS_HEAT
            else -> ColorToken.GRAPHS_EMPTY_PRIMARY
        }
        properties<VoidEvent>(color.sharedColor)
    }

    /**
     * One Preview per entry, named after the enum, for example "GAS".
     */
    val previews = items.map { Preview(it.key.name, it.value) }
}
