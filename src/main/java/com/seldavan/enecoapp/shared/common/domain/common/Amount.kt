/*
 * Serializable integer amount whose value, declared var, stays mutable after construction.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class Amount(var amount: Int)
