/*
 * Pairs an appliance key with its display text and derives the appliance type from that key.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown.advices

import com.seldavan.enecoapp.shared.network.domain.elmevel.ApplianceTypeEnum
import kotlinx.serialization.Serializable

@Serializable
data class AdviceAppliance(
    val key: String,
    val displayText: String
) : java.io.Serializable {
    /**
     * Has no backing field, so it is recomputed from key on each read and is not serialized.
     */
    val applianceType
        get() = ApplianceTypeEnum.fromCode(key)
}
