/*
 * Maps energy breakdown category codes to categories, each with a tile icon, and builds detail
 * content from localization for the one category that has it. Codes are matched ignoring case, and
 * an unknown or null code becomes OTHERS, so a lookup never fails.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.moreInfo
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.type

enum class BreakdownCategoryType(val code: String) {
    ELECTRICAL_VEHICLE("electrical_vehicle"),
    LIGHT_HOME_ENTERTAINMENT("light_home_entertainment"),
    STANDBY("standby"),
    KITCHEN_APPLIANCE("kitchen_appliance"),
    WHITEGOODS("whitegoods"),
    COLD_APPLIANCES("cold_appliances"),
    HOT_WATER("hot_water"),
    COOKING("cooking"),
    HEATING("heating"),
    OTHERS("others");

    /**
     * The when has no else branch and covers all ten entries, so a new category won't compile
     * until it is given an icon here.
     */
    val icon: Image
        get() = when (this) {
            ELECTRICAL_VEHICLE -> Images.ICON_ELECTRICAL_VEHICLE_TILE
            LIGHT_HOME_ENTERTAINMENT -> Images.ICON_HOME_ENTERTAINMENT_TILE
            STANDBY -> Images.ICON_STANDBY_TILE
            KITCHEN_APPLIANCE -> Images.ICON_KITCHEN_APPLIANCE_TILE
            WHITEGOODS -> Images.ICON_WHITEGOODS_TILE
            COLD_APPLIANCES -> Images.ICON_COLD_APPLIANCES_TILE
            HOT_WATER -> Images.ICON_HOT_WATER_TILE
            COOKING -> Images.ICON_COOKING_TILE
            HEATING -> Images.ICON_HEATING_TILE
            OTHERS -> Images.ICON_OTHERS_TILE
        }

    /** Only STANDBY has detail content; every other category gives null. */
    val content: BreakdownCategoryContent?
        get() = when (this) {
            // The content is built again from the localization tree on each read. It keeps the
            // standby items in their source order, with one item per localized entry, each taking
            // its title, body and type.
            STANDBY -> Localization.breakdown.categories.electricity.standby.let { standby ->
                // Source order is preserved, with one item per localized entry.
                BreakdownCategoryContent(
                    standby.contentHeader.title(),
                    standby.contentHeader.body(),
                    standby.categoryContent.map { BreakdownCategoryContentItem(it.title(), it.body(), it.type()) },
                    standby.contentHeader.moreInfo()
                )
            }
            else -> null
        }

    companion object {
        /**
         * A list copy of the entries, in declaration order.
         */
        val allCases: List<BreakdownCategoryType> = entries.toList()

        /**
         * Both "Heating" and "HEATING" give HEATING, while "solar" or null give OTHERS.
         */
        fun fromCode(code: String?): BreakdownCategoryType =
            entries.firstOrNull { it.code.equals(code, true) } ?: OTHERS
    }
}
