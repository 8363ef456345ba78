/*
 * Wraps one integer value; unlike the neighbouring types, it has no @Serializable annotation.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

data class WarmthRecording(
    val value: Int
)
