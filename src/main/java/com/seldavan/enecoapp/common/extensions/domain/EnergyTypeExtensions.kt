/*
 * Translates the shared EnergyType into what the consumption screens use. drawableResource picks a
 * tinted product icon, and toUsageEnergyType picks the matching UsageEnergyType.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.common.images.tinted
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

/**
 * Tinted product image for the energy type
 */
fun EnergyType.drawableResource(): TintedImage = when (this) {
    EnergyType.ELECTRICITY -> Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY)
    EnergyType.REDELIVERY -> Images.IC_PRODUCT_REDELIVERY.tinted(ColorToken.ICON_SOLAR)
    EnergyType.PRODUCED -> Images.IC_PRODUCT_PRODUCED.tinted(ColorToken.ICON_SOLAR)
    EnergyType.WARMTH -> Images.IC_PRODUCT_WARMTH.tinted(ColorToken.ICON_HEAT)
    EnergyType.TAPWATER -> Images.IC_PRODUCT_TAPWATER.tinted(ColorToken.ICON_WATER)
    EnergyType.GAS -> Images.IC_PRODUCT_GAS.tinted(ColorToken.ICON_GAS)
    // SOLAR_INSIGHT has no icon of its own and reuses the redelivery icon with the solar tint,
    // just like REDELIVERY.
    EnergyType.SOLAR_INSIGHT -> Images.IC_PRODUCT_REDELIVERY.tinted(ColorToken.ICON_SOLAR)
}

/**
 * Both whens in this file list every constant without else, so a new EnergyType fails to compile
 * until it is mapped in each.
 */
fun EnergyType.toUsageEnergyType(): UsageEnergyType =
    when (this) {
        // The names differ in two cases: ELECTRICITY becomes ENERGY, and SOLAR_INSIGHT becomes
        // GENERATED rather than SOLAR.
        EnergyType.ELECTRICITY -> UsageEnergyType.ENERGY
        EnergyType.REDELIVERY -> UsageEnergyType.REDELIVERY
        EnergyType.PRODUCED -> UsageEnergyType.PRODUCED
        EnergyType.WARMTH -> UsageEnergyType.WARMTH
        EnergyType.TAPWATER -> UsageEnergyType.TAPWATER
        EnergyType.GAS -> UsageEnergyType.GAS
        EnergyType.SOLAR_INSIGHT -> UsageEnergyType.GENERATED
    }
