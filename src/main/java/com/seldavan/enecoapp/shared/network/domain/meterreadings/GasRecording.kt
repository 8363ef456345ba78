/*
 * Wraps one integer value recorded for gas.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

data class GasRecording(
        val value: Int
)
