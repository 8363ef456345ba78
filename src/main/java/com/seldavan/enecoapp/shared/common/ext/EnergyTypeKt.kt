/*
 * Maps each EnergyType to its display resources: an icon, a localized label and a tint colour. The
 * three properties are independent lookups with no shared state. Because image and localizedString
 * are when expressions without an else branch, a new enum value will not compile until it is added
 * to both, while tintColor silently falls back to a default colour.
 */
package com.seldavan.enecoapp.shared.common.ext

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.produced
import com.seldavan.enecoapp.shared.common.localization.redelivery
import com.seldavan.enecoapp.shared.common.localization.solar
import com.seldavan.enecoapp.shared.common.localization.tapwater
import com.seldavan.enecoapp.shared.common.localization.warmth
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

val EnergyType.image: Image
    get() = when (this) {
        EnergyType.ELECTRICITY -> Images.IC_PRODUCT_ELECTRICITY
        EnergyType.GAS -> Images.IC_PRODUCT_GAS
        EnergyType.WARMTH -> Images.IC_PRODUCT_WARMTH
        EnergyType.TAPWATER -> Images.IC_PRODUCT_TAPWATER
        // REDELIVERY and PRODUCED share one icon, even though localizedString gives them separate
        // labels.
        EnergyType.REDELIVERY, EnergyType.PRODUCED -> Images.IC_PRODUCT_REDELIVERY
        // SOLAR_INSIGHT is the only type shown with a non-product icon.
        EnergyType.SOLAR_INSIGHT -> Images.WARNING_ICON
    }


val EnergyType.localizedString: String
    get() = when (this) {
        EnergyType.ELECTRICITY -> Localization.consumption.type.power()
        EnergyType.GAS -> Localization.consumption.type.gas()
        EnergyType.WARMTH -> Localization.consumption.type.warmth()
        EnergyType.TAPWATER -> Localization.consumption.type.tapwater()
        EnergyType.REDELIVERY -> Localization.consumption.type.redelivery()
        EnergyType.PRODUCED -> Localization.consumption.type.produced()
        EnergyType.SOLAR_INSIGHT -> Localization.consumption.type.solar()

    }

val EnergyType.tintColor: SharedColor
    get() = when (this) {
        EnergyType.ELECTRICITY -> ColorToken.ICON_ELECTRICITY.sharedColor
        EnergyType.GAS -> ColorToken.ICON_GAS.sharedColor
        EnergyType.WARMTH -> ColorToken.ICON_HEAT.sharedColor
        EnergyType.TAPWATER -> ColorToken.ICON_WATER.sharedColor
        // Both REDELIVERY and PRODUCED use the solar icon colour.
        EnergyType.REDELIVERY -> ColorToken.ICON_SOLAR.sharedColor
        // Since the image lookup lists all seven values, only SOLAR_INSIGHT reaches the else
        // branch below and gets the fixed-costs graph colour.
        EnergyType.PRODUCED -> ColorToken.ICON_SOLAR.sharedColor
        else -> ColorToken.GRAPHS_FIXED_COSTS.sharedColor
    }
