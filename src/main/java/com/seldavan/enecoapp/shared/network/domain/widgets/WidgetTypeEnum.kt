/*
 * Lists the known widget types by their string code and whether each can be removed, with
 * removable as the default.
 */
package com.seldavan.enecoapp.shared.network.domain.widgets

import kotlinx.serialization.Serializable

@Serializable
enum class WidgetTypeEnum(
    val code: String,
    val isRemovable: Boolean = true,
) {
    MONTH_BUDGET("monthBudget"),
    LAST_USAGE("lastUsage", isRemovable = false),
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
    HAPPY_POWER("mitaNex", isRemovable = false),
    ENERGY_RADAR("energy_radar"),
    USAGE_TILE_DEPRECATED("usageTiles"),
    UNKNOWN("unknown");
    companion object {
        fun create(code: String): WidgetTypeEnum {
            // Scans the constants in declaration order and returns the first whose code matches
            // ignoring case, so "MONTHBUDGET" yields MONTH_BUDGET while an unmatched code such as
            // "foo" yields UNKNOWN.
            return values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
