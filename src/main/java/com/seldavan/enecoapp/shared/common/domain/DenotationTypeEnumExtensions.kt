package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.t3
import com.seldavan.enecoapp.shared.common.localization.t9
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum

/**
 * Unit label shown beside a value of this type, taken from localization.
 */
fun DenotationTypeEnum.string(): String {
    return when (this) {
        DenotationTypeEnum.GAS -> Localization.unit.gas()
        DenotationTypeEnum.ELECTRICITY -> t3(Localization.unit.electricity)
        // Produced energy uses the electricity unit.
        DenotationTypeEnum.PRODUCED -> t3(Localization.unit.electricity)
        DenotationTypeEnum.WARMTH -> t9(Localization.unit.warmth)
        // Tap water uses the same label as warmth.
        DenotationTypeEnum.TAPWATER -> t9(Localization.unit.warmth)
        else -> ""
    }
}
