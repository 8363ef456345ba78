/*
 * Holds an appliance as a key and display text, serializable by kotlinx.serialization and Java,
 * and derives its appliance type from the key.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApplianceTypeEnum
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class AdviceAppliance (val key: String, val displayText: String) : JavaSerializable {
    /**
     * This has no backing field, so it is recomputed from key on each read and is not serialized.
     */
    val applianceType: ApplianceTypeEnum
        get() = ApplianceTypeEnum.fromCode(key)
}
