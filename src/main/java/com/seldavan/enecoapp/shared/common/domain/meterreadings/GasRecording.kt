/*
 * Holds a single integer gas reading value.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

data class GasRecording(
    val value: Int,
)
