/*
 * Lists the breakdown categories; java.io.Serializable lets the values be written with Java object
 * serialization.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import java.io.Serializable

enum class BreakdownCategoryType: Serializable {
    ELECTRICAL_VEHICLE,
    LIGHT_HOME_ENTERTAINMENT,
    STANDBY,
    KITCHEN_APPLIANCE,
    WHITEGOODS,
    COLD_APPLIANCES,
    HOT_WATER,
    COOKING,
    HEATING,
    DISHWASHER,
    DRYER,
    WASHING_MACHINE,
    OTHERS
}
