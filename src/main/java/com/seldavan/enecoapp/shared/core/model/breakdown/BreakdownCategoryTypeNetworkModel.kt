/*
 * Mirrors the breakdown categories for kotlinx.serialization, where each SerialName sets the
 * lowercase string that is read and written in payloads.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BreakdownCategoryTypeNetworkModel {
    /**
     * Constant names must stay identical to BreakdownCategoryType's, because toNetworkModel looks
     * them up by name; only the serial names may differ.
     */
    @SerialName("electrical_vehicle")
    ELECTRICAL_VEHICLE,
    @SerialName("light_home_entertainment")
    LIGHT_HOME_ENTERTAINMENT,
    @SerialName("standby")
    STANDBY,
    @SerialName("kitchen_appliance")
    KITCHEN_APPLIANCE,
    @SerialName("whitegoods")
    WHITEGOODS,
    @SerialName("cold_appliances")
    COLD_APPLIANCES,
    @SerialName("hot_water")
    HOT_WATER,
    @SerialName("cooking")
    COOKING,
    @SerialName("heating")
    HEATING,
    @SerialName("dishwasher")
    DISHWASHER,
    @SerialName("dryer")
    DRYER,
    @SerialName("washing_machine")
    WASHING_MACHINE,
    @SerialName("others")
    OTHERS
}
