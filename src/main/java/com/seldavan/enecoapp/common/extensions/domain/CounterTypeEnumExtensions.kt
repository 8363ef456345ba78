/*
 * Supplies display data for meter reading counters. image picks a tinted product icon grouped by
 * energy kind, and stringResource picks the label, handing the low and high electricity tariffs to
 * Electricity so their label can depend on reading order.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.common.images.tinted
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CounterTypeEnum

/**
 * Tinted product image for the counter type; unlisted types fall back to the warmth image.
 */
val CounterTypeEnum.image: TintedImage get() = when (this) {
        CounterTypeEnum.GAS -> Images.IC_PRODUCT_GAS.tinted(ColorToken.ICON_GAS)
        // All three electricity consumption tariffs share one electricity icon, while the
        // redelivery counters below get the solar-tinted redelivery icon.
        CounterTypeEnum.ELECTRICITY_SINGLE, CounterTypeEnum.ELECTRICITY_LOW, CounterTypeEnum.ELECTRICITY_HIGH -> {
            Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY)
        }
        CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW, CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH -> {
            Images.IC_PRODUCT_REDELIVERY.tinted(ColorToken.ICON_SOLAR)
        }
        // The three warmth variants share the heat icon that the else branch also returns.
        // stringResource lists every case without else, so UNKNOWN is the only constant that
        // reaches that fallback.
        CounterTypeEnum.WARMTH, CounterTypeEnum.WARMTH_GJ, CounterTypeEnum.WARMTH_M3 -> {
            Images.IC_PRODUCT_WARMTH.tinted(ColorToken.ICON_HEAT)
        }
        CounterTypeEnum.WATER -> Images.IC_PRODUCT_TAPWATER.tinted(ColorToken.ICON_WATER)
        else -> Images.IC_PRODUCT_WARMTH.tinted(ColorToken.ICON_HEAT)
    }

/**
 * ELECTRICITY_LOW and ELECTRICITY_HIGH defer to Electricity with readingOrder; all other
 * types ignore readingOrder, so null is fine for them.
 */
@StringRes
fun CounterTypeEnum.stringResource(readingOrder: Int?): Int = when (this) {
    // This when has no else branch, so adding a counter type stops compilation here until it gets
    // a label.
    CounterTypeEnum.GAS -> R.string.l_meterReadings_counterType_gas
    CounterTypeEnum.ELECTRICITY_SINGLE -> R.string.l_meterReadings_counterType_electricity_single
    CounterTypeEnum.ELECTRICITY_LOW -> Electricity.Companion.create(this, readingOrder).labelResId
    CounterTypeEnum.ELECTRICITY_HIGH -> Electricity.Companion.create(this, readingOrder).labelResId
    CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW -> R.string.l_meterReadings_counterType_redelivery_low
    CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH -> R.string.l_meterReadings_counterType_redelivery_high
    CounterTypeEnum.WARMTH -> R.string.l_meterReadings_counterType_warmth_type
    CounterTypeEnum.WARMTH_GJ -> R.string.l_meterReadings_counterType_warmth_gj
    CounterTypeEnum.WARMTH_M3 -> R.string.l_meterReadings_counterType_warmth_m3
    CounterTypeEnum.WATER -> R.string.l_meterReadings_counterType_tapwater
    // UNKNOWN resolves to the empty string resource, so it still yields a resource id to load.
    CounterTypeEnum.UNKNOWN -> R.string.empty
}
