/*
 * Maps energy types and amount units to user-facing text and icons. Labels come from the
 * Localization tree, and icons come from Images tinted with a ColorToken per energy type.
 * SOLAR_INSIGHT has neither a name nor an icon, and PRODUCED has a name but no icon, so callers
 * must handle null for both.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.images.IconSize
import com.seldavan.enecoapp.shared.common.images.IconStyle
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.common.images.tinted
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.warmth
import com.seldavan.enecoapp.shared.common.localization.tapwater
import com.seldavan.enecoapp.shared.common.localization.redelivery
import com.seldavan.enecoapp.shared.common.localization.produced
import com.seldavan.enecoapp.shared.common.localization.t3
import com.seldavan.enecoapp.shared.common.localization.t6
import com.seldavan.enecoapp.shared.common.localization.t9
import com.seldavan.enecoapp.shared.common.localization.t12
import com.seldavan.enecoapp.shared.common.localization.t15
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.util.Denotation

/**
 * Nullable because SOLAR_INSIGHT has no label; every other type reads a key under
 * Localization.consumption.type.
 */
val EnergyType.localizedName: String?
    get() = when (this) {
        EnergyType.ELECTRICITY -> Localization.consumption.type.power()
        EnergyType.GAS -> Localization.consumption.type.gas()
        EnergyType.WARMTH -> Localization.consumption.type.warmth()
        EnergyType.TAPWATER -> Localization.consumption.type.tapwater()
        EnergyType.REDELIVERY -> Localization.consumption.type.redelivery()
        EnergyType.SOLAR_INSIGHT -> null
        EnergyType.PRODUCED -> Localization.consumption.type.produced()
    }

/**
 * Each nested when has no else, so it must cover every IconStyle and IconSize value, and adding a
 * style or size means adding a branch under each energy type. The tint follows the product: for
 * example, WARMTH uses ICON_HEAT and REDELIVERY uses ICON_SOLAR.
 */
fun EnergyType.icon(style: IconStyle, size: IconSize): TintedImage? {
    return when (this) {
        EnergyType.ELECTRICITY -> when (style) {
            IconStyle.FILLED -> when (size) {
                IconSize.SMALL -> Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY)
            }
        }
        EnergyType.GAS -> when (style) {
            IconStyle.FILLED -> when (size) {
                IconSize.SMALL -> Images.IC_PRODUCT_GAS.tinted(ColorToken.ICON_GAS)
            }
        }
        EnergyType.WARMTH -> when (style) {
            IconStyle.FILLED -> when (size) {
                IconSize.SMALL -> Images.IC_PRODUCT_WARMTH.tinted(ColorToken.ICON_HEAT)
            }
        }
        EnergyType.TAPWATER -> when (style) {
            IconStyle.FILLED -> when (size) {
                IconSize.SMALL -> Images.IC_PRODUCT_TAPWATER.tinted(ColorToken.ICON_WATER)
            }
        }
        EnergyType.REDELIVERY -> when (style) {
            IconStyle.FILLED -> when (size) {
                IconSize.SMALL -> Images.IC_PRODUCT_REDELIVERY.tinted(ColorToken.ICON_SOLAR)
            }
        }
        EnergyType.SOLAR_INSIGHT -> null
        EnergyType.PRODUCED -> null
    }
}

/**
 * Electricity units read from Localization.unit.electricity and joule units read from
 * Localization.unit.warmth, chosen by the suffix t3, t6, t9, t12 or t15. GIGAWATT_HOUR and
 * GIGAJOULE both use t9, but from different groups. GAS takes the plain gas unit with no suffix.
 */
val Denotation.localizedName: String
    get() = when (this) {
        Denotation.KILOWATT_HOUR -> Localization.unit.electricity.t3()
        Denotation.MEGAWATT_HOUR -> Localization.unit.electricity.t6()
        Denotation.GIGAWATT_HOUR -> Localization.unit.electricity.t9()
        Denotation.GIGAJOULE -> Localization.unit.warmth.t9()
        Denotation.TERAJOULE -> Localization.unit.warmth.t12()
        Denotation.PETAJOULE -> Localization.unit.warmth.t15()
        Denotation.GAS -> Localization.unit.gas()
    }
