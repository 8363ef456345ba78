/*
 * Gives each meter product type a tinted icon and a display-name string. Both mappings are
 * exhaustive whens with no else, so a new product type must be added to each.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.common.images.tinted
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

val ProductTypeEnum.image: TintedImage get() = when (this) {
        ProductTypeEnum.ELECTRICITY -> Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY)
        ProductTypeEnum.WARMTH -> Images.IC_PRODUCT_WARMTH.tinted(ColorToken.ICON_HEAT)
        ProductTypeEnum.TAPWATER -> Images.IC_PRODUCT_TAPWATER.tinted(ColorToken.ICON_WATER)
        ProductTypeEnum.GAS -> Images.IC_PRODUCT_GAS.tinted(ColorToken.ICON_GAS)
        ProductTypeEnum.REDELIVERY -> Images.IC_PRODUCT_REDELIVERY.tinted(ColorToken.ICON_SOLAR)
        // PRODUCED has its own icon but shares the solar tint with REDELIVERY.
        ProductTypeEnum.PRODUCED -> Images.IC_PRODUCT_PRODUCED.tinted(ColorToken.ICON_SOLAR)
        // UNKNOWN gets the electricity icon and tint instead of a dedicated image.
        ProductTypeEnum.UNKNOWN -> Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY)
    }

@StringRes
fun ProductTypeEnum.stringResource(): Int {
    return when (this) {
        ProductTypeEnum.ELECTRICITY -> R.string.l_meterReadings_meter_electricity
        ProductTypeEnum.WARMTH -> R.string.l_meterReadings_meter_warmth
        ProductTypeEnum.TAPWATER -> R.string.l_meterReadings_meter_tapwater
        ProductTypeEnum.GAS -> R.string.l_meterReadings_meter_gas
        ProductTypeEnum.REDELIVERY -> R.string.l_meterReadings_meter_redelivery
        // PRODUCED is labelled with the redelivery string, so both types show the same meter name.
        ProductTypeEnum.PRODUCED -> R.string.l_meterReadings_meter_redelivery
        // UNKNOWN gets the resource named empty instead of a meter name.
        ProductTypeEnum.UNKNOWN -> R.string.empty
    }
}
