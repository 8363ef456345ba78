/*
 * Maps breakdown categories and living-area options to the icons, labels and detail content shown
 * for an energy breakdown. Icons exist for both the legacy network category enum and the core
 * model enum, with identical pairings kept in two separate exhaustive whens. Living areas become a
 * localized label. The standby category is the only one that yields detail content, which is built
 * from localization entries on every read.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.areaMoreThan500
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.denotation
import com.seldavan.enecoapp.shared.common.localization.moreInfo
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.type
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryContentItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.LivingAreaEnum

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryType as CoreBreakdownCategoryType

/**
 * This when has no else branch, so adding a value to the legacy enum stops compilation until that
 * value gets an icon here.
 */
val BreakdownCategoryType.icon: Image
    get() = when (this) {
        BreakdownCategoryType.STANDBY -> Images.ICON_STANDBY_TILE
        BreakdownCategoryType.HEATING -> Images.ICON_HEATING_TILE
        BreakdownCategoryType.ELECTRICAL_VEHICLE -> Images.ICON_ELECTRICAL_VEHICLE_TILE
        BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT -> Images.ICON_HOME_ENTERTAINMENT_TILE
        BreakdownCategoryType.KITCHEN_APPLIANCE -> Images.ICON_KITCHEN_APPLIANCE_TILE
        BreakdownCategoryType.DRYER -> Images.ICON_DRYER_TILE
        BreakdownCategoryType.DISHWASHER -> Images.ICON_DISHWASHER_TILE
        BreakdownCategoryType.COOKING -> Images.ICON_COOKING_TILE
        BreakdownCategoryType.COLD_APPLIANCES -> Images.ICON_COLD_APPLIANCES_TILE
        BreakdownCategoryType.WASHING_MACHINE -> Images.ICON_WASHINGMACHINE_TILE
        BreakdownCategoryType.WHITEGOODS -> Images.ICON_WHITEGOODS_TILE
        BreakdownCategoryType.HOT_WATER -> Images.ICON_HOT_WATER_TILE
        BreakdownCategoryType.OTHERS -> Images.ICON_OTHERS_TILE
    }

/**
 * Mirrors the legacy mapping above for the core enum, and nothing links the two, so an icon change
 * must be made in both.
 */
val CoreBreakdownCategoryType.icon: Image
    get() = when (this) {
        CoreBreakdownCategoryType.STANDBY -> Images.ICON_STANDBY_TILE
        CoreBreakdownCategoryType.HEATING -> Images.ICON_HEATING_TILE
        CoreBreakdownCategoryType.ELECTRICAL_VEHICLE -> Images.ICON_ELECTRICAL_VEHICLE_TILE
        CoreBreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT -> Images.ICON_HOME_ENTERTAINMENT_TILE
        CoreBreakdownCategoryType.KITCHEN_APPLIANCE -> Images.ICON_KITCHEN_APPLIANCE_TILE
        CoreBreakdownCategoryType.DRYER -> Images.ICON_DRYER_TILE
        CoreBreakdownCategoryType.DISHWASHER -> Images.ICON_DISHWASHER_TILE
        CoreBreakdownCategoryType.COOKING -> Images.ICON_COOKING_TILE
        CoreBreakdownCategoryType.COLD_APPLIANCES -> Images.ICON_COLD_APPLIANCES_TILE
        CoreBreakdownCategoryType.WASHING_MACHINE -> Images.ICON_WASHINGMACHINE_TILE
        CoreBreakdownCategoryType.WHITEGOODS -> Images.ICON_WHITEGOODS_TILE
        CoreBreakdownCategoryType.HOT_WATER -> Images.ICON_HOT_WATER_TILE
        CoreBreakdownCategoryType.OTHERS -> Images.ICON_OTHERS_TILE
    }

val LivingAreaEnum.localizedName: String
    get() {
        // Every area except the top bucket is shown as its range bounds plus the localized unit;
        // for example, a range of 50..100 yields "50 - 100 " followed by the denotation text.
        return when (this) {
            // The top bucket uses its own localized phrase rather than its range bounds.
            LivingAreaEnum.AREA_MORE_THAN_500 -> Localization.breakdown.elmevel.areaMoreThan500()
            else -> "${range.first} - ${range.last} ${Localization.general.area.denotation()}"
        }
    }

/**
 * Returns null for every category other than STANDBY, so callers must handle categories that have
 * no detail content.
 */
val BreakdownCategoryType.content get(): BreakdownCategoryContent? =
    when (this) {
        BreakdownCategoryType.STANDBY -> Localization.breakdown.categories.electricity.standby.content
        else -> null
    }

/**
 * A new object is built on every access. The header supplies the title, intro and button text, and
 * each categoryContent entry becomes one item in the same order, so an empty categoryContent gives
 * an empty item list.
 */
val Localization.Breakdown.Categories.Electricity.Standby.content: BreakdownCategoryContent
    get() = BreakdownCategoryContent(
        title = contentHeader.title(),
        intro = contentHeader.body(),
        items = categoryContent.map {
            BreakdownCategoryContentItem(
                title = it.title(),
                body = it.body(),
                type = it.type()
            )
        },
        moreInfoButtonText = contentHeader.moreInfo()
    )
