/*
 * Turns appliance types into entries for a FastItemSelector by pairing each type with a label
 * string and an icon drawable. createFastSelectorItem gets the label through stringResource and
 * the icon through drawableResource, so both mappings need updating when a type is added.
 * stringResource covers every case, while drawableResource returns null for the types it does not
 * list.
 */
package com.seldavan.enecoapp.common.extensions.domain

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.views.FastItemSelector
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum

/**
 * Builds a selector item whose value is the enum constant itself. The fourth argument is 0 only
 * when ApplianceTypeEnum.isFridgeOrFreezer returns true for this type, and null otherwise. The
 * icon may be null when drawableResource has no entry. The label is read through context.getString
 * at creation, so it uses the context's current locale at that moment.
 */
fun ApplianceTypeEnum.createFastSelectorItem(
    context: Context,
    selected: Boolean = false
) =
    FastItemSelector.Item(
        context.getString(stringResource()),
        drawableResource(),
        this,
        if (ApplianceTypeEnum.isFridgeOrFreezer(this)) 0 else null,
        selected
    )

/**
 * Several types share one icon. CONDENSER_DRYER, HEATPUMP_DRYER and DRYER_SELECTION all give
 * icon_dryer, and ELECTRIC_HEATING and GAS_BOILER_HEATING both give ic_icon_radiator. The else
 * branch returns null for FLOOR_HEATING, MECHANICAL_VENTILATION, THERMOSTAT, RADIATOR and UNKNOWN,
 * which makes the return type a nullable Int.
 */
fun ApplianceTypeEnum.drawableResource() = when (this) {
    ApplianceTypeEnum.AQUARIUM -> R.drawable.ic_icon_aquarium
    ApplianceTypeEnum.CONDENSER_DRYER -> R.drawable.icon_dryer
    ApplianceTypeEnum.DISH_WASHER -> R.drawable.ic_icon_dishwasher
    ApplianceTypeEnum.ELECTRIC_BOILER -> R.drawable.ic_icon_boiler
    ApplianceTypeEnum.ELECTRIC_COOKER -> R.drawable.ic_icon_electriccooking
    ApplianceTypeEnum.ELECTRIC_HEATING -> R.drawable.ic_icon_radiator
    ApplianceTypeEnum.ELECTRIC_OVEN -> R.drawable.ic_icon_oven
    ApplianceTypeEnum.ELECTRIC_VEHICLE -> R.drawable.ic_icon_electric_car
    ApplianceTypeEnum.HEATPUMP_DRYER -> R.drawable.icon_dryer
    ApplianceTypeEnum.MICROWAVE_OVEN -> R.drawable.ic_icon_microwave
    ApplianceTypeEnum.QUOOKER -> R.drawable.ic_icon_boilingwater
    ApplianceTypeEnum.WASHING_MACHINE -> R.drawable.ic_icon_wasmachine
    ApplianceTypeEnum.GAS_BOILER_HEATING -> R.drawable.ic_icon_radiator
    ApplianceTypeEnum.GAS_BOILER_HOT_WATER -> R.drawable.ic_icon_hot_water
    ApplianceTypeEnum.GAS_COOKER -> R.drawable.ic_icon_cooking
    ApplianceTypeEnum.REFRIGERATOR -> R.drawable.ic_icon_fridge
    ApplianceTypeEnum.FREEZER -> R.drawable.ic_icon_freezer
    ApplianceTypeEnum.DRYER_SELECTION -> R.drawable.icon_dryer
    else -> null
}

/**
 * With no else branch every constant must be covered, so a new one fails to compile until it gets
 * a label. The three dryer variants share one label, and REFRIGERATOR and FREEZER share the
 * combined refrigerator-and-freezer label.
 */
fun ApplianceTypeEnum.stringResource() = when (this) {
    ApplianceTypeEnum.AQUARIUM -> R.string.l_breakdown_elmevel_appliance_aquarium
    ApplianceTypeEnum.CONDENSER_DRYER -> R.string.l_breakdown_elmevel_appliance_dryer
    ApplianceTypeEnum.DISH_WASHER -> R.string.l_breakdown_elmevel_appliance_dishwasher
    ApplianceTypeEnum.ELECTRIC_BOILER -> R.string.l_breakdown_elmevel_appliance_electricboiler
    ApplianceTypeEnum.ELECTRIC_COOKER -> R.string.l_breakdown_elmevel_appliance_electriccooker
    ApplianceTypeEnum.ELECTRIC_HEATING -> R.string.l_breakdown_elmevel_appliance_electricheating
    ApplianceTypeEnum.ELECTRIC_OVEN -> R.string.l_breakdown_elmevel_appliance_electricoven
    ApplianceTypeEnum.ELECTRIC_VEHICLE -> R.string.l_breakdown_elmevel_appliance_electricvehicle
    ApplianceTypeEnum.HEATPUMP_DRYER -> R.string.l_breakdown_elmevel_appliance_dryer
    ApplianceTypeEnum.MICROWAVE_OVEN -> R.string.l_breakdown_elmevel_appliance_microwaveoven
    ApplianceTypeEnum.QUOOKER -> R.string.l_breakdown_elmevel_appliance_quooker
    ApplianceTypeEnum.WASHING_MACHINE -> R.string.l_breakdown_elmevel_appliance_washingmachine
    ApplianceTypeEnum.GAS_BOILER_HEATING -> R.string.l_breakdown_elmevel_appliance_gasboilerheating
    ApplianceTypeEnum.GAS_BOILER_HOT_WATER -> R.string.l_breakdown_elmevel_appliance_gasboilerhotwater
    ApplianceTypeEnum.GAS_COOKER -> R.string.l_breakdown_elmevel_appliance_gascooker
    ApplianceTypeEnum.REFRIGERATOR -> R.string.l_breakdown_elmevel_appliance_refrigeratorAndFreezer
    ApplianceTypeEnum.FREEZER -> R.string.l_breakdown_elmevel_appliance_refrigeratorAndFreezer
    ApplianceTypeEnum.DRYER_SELECTION -> R.string.l_breakdown_elmevel_appliance_dryer
    ApplianceTypeEnum.FLOOR_HEATING -> R.string.l_breakdown_elmevel_appliance_floorheating
    ApplianceTypeEnum.MECHANICAL_VENTILATION -> R.string.l_breakdown_elmevel_appliance_mechanicalventilation
    ApplianceTypeEnum.THERMOSTAT -> R.string.l_breakdown_elmevel_appliance_thermostat
    ApplianceTypeEnum.RADIATOR -> R.string.l_breakdown_elmevel_appliance_radiator
    ApplianceTypeEnum.UNKNOWN -> R.string.l_breakdown_elmevel_appliance_unknown
}
