/*
 * Serializable wrapper holding one mutable whole-number amount.
 */
package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.Serializable

@Suppress("VariableNaming")
@Serializable
data class Amount(
    var amount: Int
)
