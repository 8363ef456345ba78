/*
 * Maps each DenotationTypeEnum value to its localized unit label, and several values share the
 * same label.
 */
package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.t3
import com.seldavan.enecoapp.shared.common.localization.t9
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum

fun DenotationTypeEnum.string(): String {
    // Any enum value that no branch names falls to else and returns an empty string, so callers
    // receive no label rather than an error.
    return when (this) {
        DenotationTypeEnum.GAS -> Localization.unit.gas()
        DenotationTypeEnum.ELECTRICITY -> Localization.unit.electricity.t3()
        // PRODUCED reuses the electricity label, and TAPWATER reuses the warmth label in the same
        // way.
        DenotationTypeEnum.PRODUCED -> Localization.unit.electricity.t3()
        DenotationTypeEnum.WARMTH -> Localization.unit.warmth.t9()
        DenotationTypeEnum.TAPWATER -> Localization.unit.warmth.t9()
        else -> ""
    }
}
