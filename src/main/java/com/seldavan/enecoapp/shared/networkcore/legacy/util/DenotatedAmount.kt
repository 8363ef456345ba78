/*
 * Pairs a core DecimalAmount with the Denotation unit it is expressed in.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.util

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount

data class DenotatedAmount(
    val amount: DecimalAmount,
    val denotation: Denotation
)
