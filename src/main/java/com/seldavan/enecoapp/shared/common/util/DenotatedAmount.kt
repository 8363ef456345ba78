/*
 * Holds a DecimalAmount together with a Denotation as one value.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * Equality, hashCode and copy() use both properties together.
 */
data class DenotatedAmount(
    val amount: DecimalAmount,
    val denotation: Denotation
)
