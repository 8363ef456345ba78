/*
 * Holds optional whole-number usage figures for electricity and gas; each defaults to null, so
 * fields missing from the input decode as null.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import kotlinx.serialization.Serializable

@Serializable
data class Usages(
    val electricityHigh: Int? = null,
    val electricityLow: Int? = null,
    val electricityRedelivery: Int? = null,
    val electricityRedeliveryRemainder: Int? = null,
    val gas: Int? = null,
)
