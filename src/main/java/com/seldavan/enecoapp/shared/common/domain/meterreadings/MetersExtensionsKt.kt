/*
 * Gives the localized product-type name for each energy meter type, read from products.type
 * entries. The when has no else, so a new enum constant stops compilation here until it gets a
 * branch.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.name
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeterTypeEnum

val EnergyMeterTypeEnum.localizedName: String
    get() =
        when (this) {
            EnergyMeterTypeEnum.ELECTRICITY -> Localization.products.type.electricity.name()
            EnergyMeterTypeEnum.GAS -> Localization.products.type.gas.name()
            EnergyMeterTypeEnum.WARMTH -> Localization.products.type.warmth.name()
            // TAPWATER reads the warmtapwater entry.
            EnergyMeterTypeEnum.TAPWATER -> Localization.products.type.warmtapwater.name()
        }
