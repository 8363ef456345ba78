/*
 * Pairs an appliance key with its display text, serializable by both kotlinx and Java, and maps
 * the key to an appliance type.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown.advices

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import kotlinx.serialization.Serializable

@Serializable
data class AdviceAppliance(
    val key: String,
    val displayText: String
): java.io.Serializable {
    /**
     * Not stored, so it is recomputed from key on each read and never serialized.
     */
    val applianceType: ApplianceTypeEnum
        get() = ApplianceTypeEnum.fromCode(key)
}
