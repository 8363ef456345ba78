/*
 * Builds sample donut-graph definitions for previews: one combined chart, one for electricity and
 * one for gas. items() wraps three preview() results; preview() chooses an item list by energy
 * type, and the per-type builders pair a fixed category list with a color list by position,
 * creating each item through createItems. Item values are random fractions that sum to 1. The
 * combined list takes the items of both types and gives them a single fresh set of values, so the
 * whole chart sums to 1.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.graph

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.domain.breakdown.icon
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import kotlin.random.Random

class DonutGraphDefinitionPreview : PreviewProvider<DonutGraphDefinition<VoidEvent>>() {
    /**
     * The getter runs items() on every read, so each access returns new objects with new random
     * values.
     */
    override val previews: List<Preview<DonutGraphDefinition<VoidEvent>>> get() = items()

    /**
     * Generic in Event so callers can ask for definitions with any AbstractEvent subtype;
     * includeIcons reaches every item of every preview.
     */
    fun <Event : AbstractEvent> items(
        includeIcons: Boolean = true,
    ): List<Preview<DonutGraphDefinition<Event>>> = listOf(
        Preview(
            name = "All",
            properties = preview(includeIcons = includeIcons),
        ),
        Preview(
            name = "Electricity",
            properties = preview(
                energyType = EnergyType.ELECTRICITY,
                includeIcons = includeIcons,
            ),
        ),
        Preview(
            name = "Gas",
            properties = preview(
                energyType = EnergyType.GAS,
                includeIcons = includeIcons,
            ),
        ),
    )

    /**
     * Three tokens, one per gas category in gasItems; color i goes to category i, so this list
     * must stay the same length as that category list.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val colorsGas = buildList {
        add(ColorToken.BREAKDOWN_GAS_VAR_1)
        add(ColorToken.BREAKDOWN_GAS_VAR_2)
        add(ColorToken.BREAKDOWN_GAS_VAR_3)
    }

    /**
     * Seven tokens matched by position to the seven electricity categories in electricityItems.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val colorsElectricity = buildList {
        add(ColorToken.BREAKDOWN_ELECTRICITY_VAR_1)
        add(ColorToken.BREAKDOWN_ELECTRICITY_VAR_2)
        add(ColorToken.BREAKDOWN_ELECTRICITY_VAR_3)
        add(ColorToken.BREAKDOWN_ELECTRICITY_VAR_4)
        add(ColorToken.BREAKDOWN_ELECTRICITY_VAR_5)
        add(ColorToken.BREAKDOWN_ELECTRICITY_VAR_6)
        add(ColorToken.BREAKDOWN_ELECTRICITY_VAR_7)
    }

    // Random values scaled so that they add up to 1
    private fun valueGenerator(number: Int): List<Float> =
        (1..number)
            .map { Random.nextFloat() }
            .let { items ->
                val multiplier = 1f / items.sum()
                // Example: raw values 0.4, 0.6 and 1.0 sum to 2.0, so the multiplier is 0.5 and
                // the result is 0.2, 0.3 and 0.5; a count of 0 gives an empty list.
                items.map { it * multiplier }
            }

    /**
     * The category name serves as both id and label; takeIf drops the icon when includeIcons is
     * false, and onClick is null, so the item has no click action.
     */
    private fun <Event : AbstractEvent> createItems(
        category: BreakdownCategoryType,
        amount: Float,
        color: SharedColor,
        selected: Boolean = false,
        includeIcons: Boolean = true,
    ): DonutGraphDefinition.Item<Event> =
        DonutGraphDefinition.Item(
            id = category.name,
            icon = ImageDefinition(
                image = category.icon,
                size = Dimension(SizeToken.X_4, SizeToken.X_4),
                tint = ColorToken.ICON_INVERTED.sharedColor,
            ).takeIf { includeIcons },
            name = category.name,
            value = amount,
            color = color,
            selected = selected,
            onClick = null,
        )

    private fun <Event : AbstractEvent> gasItems(
        includeIcons: Boolean = true,
    ): List<DonutGraphDefinition.Item<Event>> {
        // Values are sized by the color count, so a category list longer than colorsGas would make
        // values[index] throw.
        val values = valueGenerator(colorsGas.size)
        return listOf(
            BreakdownCategoryType.COOKING,
            BreakdownCategoryType.HEATING,
            BreakdownCategoryType.HOT_WATER,
        )
            .mapIndexed { index, category ->
                createItems(
                    category = category,
                    amount = values[index],
                    color = colorsGas[index].sharedColor,
                    includeIcons = includeIcons,
                )
            }
    }

    fun <Event : AbstractEvent> electricityItems(
        includeIcons: Boolean = true,
    ): List<DonutGraphDefinition.Item<Event>> {
        // Same pairing as for gas: seven values, seven categories, seven colors, all indexed
        // together.
        val values = valueGenerator(colorsElectricity.size)
        return listOf(
            BreakdownCategoryType.COLD_APPLIANCES,
            BreakdownCategoryType.ELECTRICAL_VEHICLE,
            BreakdownCategoryType.KITCHEN_APPLIANCE,
            BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT,
            BreakdownCategoryType.OTHERS,
            BreakdownCategoryType.STANDBY,
            BreakdownCategoryType.WHITEGOODS
        ).mapIndexed { index, category ->
            createItems(
                category = category,
                amount = values[index],
                color = colorsElectricity[index].sharedColor,
                includeIcons = includeIcons,
            )
        }
    }

    private fun <Event : AbstractEvent> allItems(
        includeIcons: Boolean = true,
    ): List<DonutGraphDefinition.Item<Event>> {
        // Ten new values replace the ones drawn inside each per-type call, so all ten slices sum
        // to 1 together rather than each energy type summing to 1 separately.
        val values = valueGenerator(colorsElectricity.size + colorsGas.size)
        // Electricity items take indices 0 to 6 and gas items 7 to 9, so index 4 selects OTHERS.
        return (electricityItems<Event>(includeIcons) + gasItems<Event>(includeIcons))
            .mapIndexed { index, item ->
                item.copy(value = values[index], selected = index == 4)
            }
    }

    /**
     * A null energy type, or any type other than the two matched, falls to the combined chart; the
     * four text lines are the same in every branch.
     */
    fun <Event : AbstractEvent> preview(
        energyType: EnergyType? = null,
        includeIcons: Boolean = true,
    ): DonutGraphDefinition<Event> =
        when (energyType) {
            EnergyType.ELECTRICITY ->
                DonutGraphDefinition(
                    line1 = "Verbruik totaal",
                    line2 = "513 kWh",
                    line3 = "138 m3",
                    line4 = "19% minder",
                    items = electricityItems(includeIcons),
                )

            EnergyType.GAS ->
                DonutGraphDefinition(
                    line1 = "Verbruik totaal",
                    line2 = "513 kWh",
                    line3 = "138 m3",
                    line4 = "19% minder",
                    items = gasItems(includeIcons),
                )

            else ->
                DonutGraphDefinition(
                    line1 = "Verbruik totaal",
                    line2 = "513 kWh",
                    line3 = "138 m3",
                    line4 = "19% minder",
                    items = allItems(includeIcons),
                )
        }
}
