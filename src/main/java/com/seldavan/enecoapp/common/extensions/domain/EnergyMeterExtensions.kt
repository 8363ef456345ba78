/*
 * Chooses the product label for an energy meter: the smart meter text when isSmartMeter is true,
 * otherwise the traditional meter text.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.StringRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter

@StringRes
fun EnergyMeter.stringResource(): Int {
    return if (this.isSmartMeter) {
        R.string.l_products_meter_smart
    } else {
        R.string.l_products_meter_traditional
    }
}
