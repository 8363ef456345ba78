/*
 * Lists widget types with their codes and a removability flag; create turns a code string into its
 * constant case-insensitively, defaulting to UNKNOWN.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets

import kotlinx.serialization.Serializable

@Serializable
enum class WidgetTypeEnum(val code: String, val isRemovable: Boolean = true) {
    MONTH_BUDGET("monthBudget"),
    /**
     * LAST_USAGE and HAPPY_POWER are the only entries that pass false; every other entry takes the
     * default isRemovable of true.
     */
    LAST_USAGE("lastUsage", false),
    BREAKDOWN_OVERVIEW("breakdownOverview"),
    ACTUAL_ENERGY_POINTER("actualEnergyPointer"),
    ACTUAL_ENERGY_DAY("actualEnergyDay"),
    ACTUAL_ENERGY_GRAPH("actualEnergyGraph"),
    BREAKDOWN_CATEGORY_TILE("breakdownCategoryTile"),
    METER_READINGS("meterReadings"),
    INVOICES("invoices"),
    PRODUCTS("products"),
    INTERMEDIATE("intermediate"),
    SHORTCUTS("shortcuts"),
    HAPPY_POWER("mitaNex", false),
    ENERGY_RADAR("energy_radar"),
    USAGE_TILE_DEPRECATED("usageTiles"),
    UNKNOWN("unknown")
    ;

    companion object {
        /**
         * Scans constants in declaration order, so "MONTHBUDGET" returns MONTH_BUDGET, while
         * "usage" matches no code and returns UNKNOWN.
         */
        fun create(code: String): WidgetTypeEnum {
            for (wte in values()) {
                if (wte.code.equals(code, ignoreCase = true)) {
                    return wte
                }
            }
            return UNKNOWN
        }
    }
}
