/*
 * Maps code strings to a fixed set of breakdown categories, falling back to OTHERS when a code is
 * unrecognised or null.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

import java.io.Serializable

enum class BreakdownCategoryType(val code: String): Serializable {
    ELECTRICAL_VEHICLE("electrical_vehicle"),
    LIGHT_HOME_ENTERTAINMENT("light_home_entertainment"),
    STANDBY("standby"),
    KITCHEN_APPLIANCE("kitchen_appliances"),
    WHITEGOODS("whitegoods"),
    COLD_APPLIANCES("cold_appliances"),
    HOT_WATER("hot_water"),
    COOKING("cooking"),
    HEATING("heating"),
    OTHERS("others");
    companion object {
        fun fromCode(code: String?): BreakdownCategoryType {
            // Matching ignores case, so "HEATING" gives HEATING; a null code matches nothing and
            // so returns OTHERS.
            return values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: OTHERS
        }

        /**
         * Keeps declaration order, so OTHERS is last.
         */
        val allCases: List<BreakdownCategoryType> = values().asList()
    }
}
