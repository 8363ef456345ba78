/*
 * Holds optional integer usage figures for electricity and gas as a kotlinx-serializable value.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx decoding accepts input that omits any of these keys.
 */
@Serializable
data class Usages(
    val electricityHigh: Int? = null,
    val electricityLow: Int? = null,
    val electricityRedelivery: Int? = null,
    val electricityRedeliveryRemainder: Int? = null,
    val gas: Int? = null
)
