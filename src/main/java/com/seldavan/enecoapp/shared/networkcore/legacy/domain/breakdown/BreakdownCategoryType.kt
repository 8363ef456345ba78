/*
 * Breakdown categories, each tied to a lowercase code string; the companion exposes all constants
 * in declaration order and resolves codes back to constants, with OTHERS as the fallback.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import java.io.Serializable

enum class BreakdownCategoryType(val code: String) : Serializable {
    ELECTRICAL_VEHICLE("electrical_vehicle"),
    LIGHT_HOME_ENTERTAINMENT("light_home_entertainment"),
    STANDBY("standby"),
    /**
     * The code is plural even though the constant name is singular.
     */
    KITCHEN_APPLIANCE("kitchen_appliances"),
    WHITEGOODS("whitegoods"),
    COLD_APPLIANCES("cold_appliances"),
    HOT_WATER("hot_water"),
    COOKING("cooking"),
    HEATING("heating"),
    DISHWASHER("dishwasher"),
    DRYER("dryer"),
    WASHING_MACHINE("washing_machine"),
    OTHERS("others");

    /**
     * Lookup ignores case, so "STANDBY" resolves to STANDBY.
     */
    companion object {
        val allCases: List<BreakdownCategoryType> = values().toList()

        // Unknown or missing codes fall back to OTHERS
        fun fromCode(code: String?): BreakdownCategoryType =
            entries.find { it.code.equals(code, ignoreCase = true) } ?: OTHERS
    }
}
