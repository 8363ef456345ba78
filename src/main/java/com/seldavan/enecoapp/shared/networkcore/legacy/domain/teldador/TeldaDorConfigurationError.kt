package com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador

import kotlinx.serialization.Serializable

/**
 * An error the thermostat reports, with the text to show for it.
 */
@Serializable
data class TeldaDorConfigurationError(
    val title: String? = null,
    val message: String? = null,
)
