/*
 * Derives display data from ProductTypeEnum: an icon, a meter name, a tint colour, a title and the
 * matching usage overview type. Each property is an exhaustive when over the same constants.
 * REDELIVERY and PRODUCED share an icon, tint and usage type but keep separate names and titles.
 * UNKNOWN falls back differently per property: an error icon, a null name, electricity tint, an
 * empty title and the TOTAL usage type.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.electricity
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.produced
import com.seldavan.enecoapp.shared.common.localization.redelivery
import com.seldavan.enecoapp.shared.common.localization.tapwater
import com.seldavan.enecoapp.shared.common.localization.warmth
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

val ProductTypeEnum.image: Image
    get() =
        when (this) {
            ProductTypeEnum.ELECTRICITY -> Images.IC_PRODUCT_ELECTRICITY
            ProductTypeEnum.WARMTH -> Images.IC_PRODUCT_WARMTH
            ProductTypeEnum.TAPWATER -> Images.IC_PRODUCT_TAPWATER
            ProductTypeEnum.GAS -> Images.IC_PRODUCT_GAS
            // Both solar-related types show the same redelivery icon.
            ProductTypeEnum.REDELIVERY,
            ProductTypeEnum.PRODUCED,
            -> Images.IC_PRODUCT_REDELIVERY
            // UNKNOWN gets an error icon instead of null, which keeps this property non-nullable.
            ProductTypeEnum.UNKNOWN -> Images.ERROR_24
        }

val ProductTypeEnum.meterName: String?
    get() =
        when (this) {
            ProductTypeEnum.ELECTRICITY -> Localization.meter.name.electricity()
            ProductTypeEnum.WARMTH -> Localization.meter.name.warmth()
            ProductTypeEnum.TAPWATER -> Localization.meter.name.tapwater()
            ProductTypeEnum.GAS -> Localization.meter.name.gas()
            ProductTypeEnum.REDELIVERY -> Localization.meter.name.redelivery()
            ProductTypeEnum.PRODUCED -> Localization.meter.name.produced()
            // This is the only nullable property here, so callers must handle a missing name for
            // UNKNOWN.
            ProductTypeEnum.UNKNOWN -> null
        }

val ProductTypeEnum.tintColor: SharedColor
    get() =
        when (this) {
            ProductTypeEnum.ELECTRICITY -> ColorToken.ICON_ELECTRICITY.sharedColor
            ProductTypeEnum.WARMTH -> ColorToken.ICON_HEAT.sharedColor
            ProductTypeEnum.TAPWATER -> ColorToken.ICON_WATER.sharedColor
            ProductTypeEnum.GAS -> ColorToken.ICON_GAS.sharedColor
            // REDELIVERY and PRODUCED both use the solar icon colour.
            ProductTypeEnum.REDELIVERY -> ColorToken.ICON_SOLAR.sharedColor
            ProductTypeEnum.PRODUCED -> ColorToken.ICON_SOLAR.sharedColor
            // UNKNOWN is tinted like electricity rather than given a neutral colour.
            ProductTypeEnum.UNKNOWN -> ColorToken.ICON_ELECTRICITY.sharedColor
        }

val ProductTypeEnum.title: String
    get() =
        when (this) {
            // The electricity title comes from the consumption "power" entry, not an "electricity"
            // one.
            ProductTypeEnum.ELECTRICITY -> Localization.consumption.type.power()
            ProductTypeEnum.WARMTH -> Localization.consumption.type.warmth()
            ProductTypeEnum.TAPWATER -> Localization.consumption.type.tapwater()
            ProductTypeEnum.GAS -> Localization.consumption.type.gas()
            ProductTypeEnum.REDELIVERY -> Localization.consumption.type.redelivery()
            ProductTypeEnum.PRODUCED -> Localization.consumption.type.produced()
            // UNKNOWN gets an empty title instead of null.
            ProductTypeEnum.UNKNOWN -> ""
        }

val ProductTypeEnum.usageOverviewType: UsageOverviewType
    get() =
        when (this) {
            ProductTypeEnum.ELECTRICITY -> UsageOverviewType.ELECTRICITY
            ProductTypeEnum.WARMTH -> UsageOverviewType.WARMTH
            ProductTypeEnum.TAPWATER -> UsageOverviewType.TAPWATER
            ProductTypeEnum.GAS -> UsageOverviewType.GAS
            // Produced and redelivered energy appear in one usage overview.
            ProductTypeEnum.REDELIVERY,
            ProductTypeEnum.PRODUCED,
            -> UsageOverviewType.REDELIVERY
            // UNKNOWN maps to the TOTAL overview rather than to a product-specific one.
            ProductTypeEnum.UNKNOWN -> UsageOverviewType.TOTAL
        }
