/*
 * Groups one difference value each for gas, electricity, warmth, tap water and redelivery.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

class UsageDifferencePercentage(
    val diffGas: Double,
    val diffElectricity: Double,
    val diffWarmth: Double,
    val diffTapWater: Double,
    val diffRedelivery: Double
)
