/*
 * Holds two integer values, where valueTwo defaults to 0 when only valueOne is supplied.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

data class ElectricityRecording(
    val valueOne: Int,
    val valueTwo: Int = 0
)
