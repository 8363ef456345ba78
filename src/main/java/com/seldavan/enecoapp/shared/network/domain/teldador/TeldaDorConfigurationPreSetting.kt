package com.seldavan.enecoapp.shared.network.domain.teldador

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still decodes rather
 * than failing.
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
    /**
     * Matched against the upper-cased type, so a type naming no constant here leaves
     * presettingType null.
     */
    enum class Type { AWAY, SLEEP, COMFORT, ECO }

    // Serialized as well; defaults to the enum matching the upper-cased type.
    val presettingType: Type? = type?.uppercase()?.let { name -> Type.values().firstOrNull { it.name == name } }
}
