package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount as CoreDecimalAmount

/**
 * An empty list sums to DecimalAmount.zero.
 */
public fun List<DecimalAmount>.sum(): DecimalAmount = fold(DecimalAmount.zero) { acc, decimalAmount -> decimalAmount + acc }

fun CoreDecimalAmount.toLegacy() = DecimalAmount(value, scale)

fun DecimalAmount.toCoreDecimalAmount() = CoreDecimalAmount(value, scale)
