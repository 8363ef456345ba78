/*
 * Resolves the icon, icon tint colour and label resources used to draw a breakdown category tile.
 * The icon for OTHERS, HOT_WATER, COOKING and HEATING depends on the optional energyType. The tint
 * depends on it for those four and for DISHWASHER, DRYER and WASHING_MACHINE. Only
 * EnergyType.ELECTRICITY picks the electricity variant; null or any other energy type falls to the
 * gas variant. All three functions use when without else, so each must be extended when a category
 * is added.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.DrawableRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType

/**
 * The DrawableRes annotation lets lint check that callers treat the result as a drawable id.
 * Example: HEATING with ELECTRICITY gives ic_icon_radiator_tile_electra, while HEATING with the
 * default null gives ic_icon_radiator_tile.
 */
@DrawableRes
fun BreakdownCategoryType.drawableResource(energyType: EnergyType? = null) = when (this) {
    BreakdownCategoryType.ELECTRICAL_VEHICLE -> R.drawable.ic_icon_electriccar
    BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT -> R.drawable.ic_icon_light_tile
    BreakdownCategoryType.STANDBY -> R.drawable.ic_icon_standby_tile
    BreakdownCategoryType.KITCHEN_APPLIANCE -> R.drawable.ic_icon_kitchen_tile
    BreakdownCategoryType.WHITEGOODS -> R.drawable.ic_icon_dryer_breakdown
    BreakdownCategoryType.COLD_APPLIANCES -> R.drawable.ic_icon_coldappliance_tile

    BreakdownCategoryType.OTHERS ->
        if (energyType == EnergyType.ELECTRICITY) R.drawable.ic_icon_other
        else R.drawable.ic_icon_other_gas
    BreakdownCategoryType.HOT_WATER ->
        if (energyType == EnergyType.ELECTRICITY) R.drawable.ic_icon_shower_tile_electra
        else R.drawable.ic_icon_shower_tile
    BreakdownCategoryType.COOKING ->
        if (energyType == EnergyType.ELECTRICITY) R.drawable.ic_icon_cooking_tile_electra
        else R.drawable.ic_icon_cooking_tile
    BreakdownCategoryType.HEATING ->
        if (energyType == EnergyType.ELECTRICITY) R.drawable.ic_icon_radiator_tile_electra
        else R.drawable.ic_icon_radiator_tile

    BreakdownCategoryType.DISHWASHER -> R.drawable.icon_dishwasher_tile
    BreakdownCategoryType.DRYER -> R.drawable.icon_dryer_tile
    BreakdownCategoryType.WASHING_MACHINE -> R.drawable.icon_washingmachine_tile
}

/**
 * The first five categories always get the electricity tint whatever energyType is, and STANDBY
 * has a tint of its own. DISHWASHER, DRYER and WASHING_MACHINE switch tint by energyType even
 * though their icons never vary.
 */
fun BreakdownCategoryType.iconTintResource(energyType: EnergyType? = null) = when (this) {
    BreakdownCategoryType.ELECTRICAL_VEHICLE,
    BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT,
    BreakdownCategoryType.KITCHEN_APPLIANCE,
    BreakdownCategoryType.WHITEGOODS,
    BreakdownCategoryType.COLD_APPLIANCES -> R.color.breakdown_category_tile_icon_electricity

    BreakdownCategoryType.STANDBY -> R.color.breakdown_category_tile_icon_standby

    BreakdownCategoryType.OTHERS,
    BreakdownCategoryType.HOT_WATER,
    BreakdownCategoryType.COOKING,
    BreakdownCategoryType.HEATING,
    BreakdownCategoryType.DISHWASHER,
    BreakdownCategoryType.DRYER,
    BreakdownCategoryType.WASHING_MACHINE ->
        if (energyType == EnergyType.ELECTRICITY) R.color.breakdown_category_tile_icon_electricity
        else R.color.breakdown_category_tile_icon_gas
}

/**
 * The label ignores energyType, so the gas and electricity tiles of one category share the same
 * label.
 */
fun BreakdownCategoryType.stringResource() = when (this) {
    BreakdownCategoryType.ELECTRICAL_VEHICLE -> R.string.l_breakdown_category_electrical_vehicle
    BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT -> R.string.l_breakdown_category_light_home_entertainment
    BreakdownCategoryType.STANDBY -> R.string.l_breakdown_category_standby
    BreakdownCategoryType.KITCHEN_APPLIANCE -> R.string.l_breakdown_category_kitchen_appliance
    BreakdownCategoryType.WHITEGOODS -> R.string.l_breakdown_category_whitegoods
    BreakdownCategoryType.COLD_APPLIANCES -> R.string.l_breakdown_category_cold_appliances
    BreakdownCategoryType.OTHERS -> R.string.l_breakdown_category_others
    BreakdownCategoryType.HOT_WATER -> R.string.l_breakdown_category_hot_water
    BreakdownCategoryType.COOKING -> R.string.l_breakdown_category_cooking
    BreakdownCategoryType.HEATING -> R.string.l_breakdown_category_heating
    BreakdownCategoryType.DISHWASHER -> R.string.l_breakdown_category_dishwasher
    BreakdownCategoryType.DRYER -> R.string.l_breakdown_category_dryer
    BreakdownCategoryType.WASHING_MACHINE -> R.string.l_breakdown_category_washing_machine
}
