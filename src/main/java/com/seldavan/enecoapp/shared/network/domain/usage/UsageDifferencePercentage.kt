/*
 * Groups one difference value for each usage type, from gas through redelivery.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

class UsageDifferencePercentage(
    val diffGas: Double,
    val diffElectricity: Double,
    val diffWarmth: Double,
    val diffTapWater: Double,
    val diffRedelivery: Double
)
