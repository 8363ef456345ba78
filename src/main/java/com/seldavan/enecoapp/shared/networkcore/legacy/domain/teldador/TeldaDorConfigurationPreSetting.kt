package com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent JSON keys decode without error.
 */
@Serializable
data class TeldaDorConfigurationPreSetting(
    val id: Int? = null,
    val description: String? = null,
    val detail: String? = null,
    val type: String? = null,
    val colorFamily: String? = null,
    val temperature: DecimalAmount? = null
) {
    // Derived from the raw type string; still serialized, but not part of equals/copy/toString.
    val presettingType: Type? = type?.uppercase()?.let { name -> Type.values().firstOrNull { it.name == name } }

    /**
     * Constant names must equal the uppercased type string, so "sleep" maps to SLEEP; any unknown
     * value leaves presettingType null.
     */
    enum class Type {
        AWAY, SLEEP, COMFORT, ECO
    }
}
