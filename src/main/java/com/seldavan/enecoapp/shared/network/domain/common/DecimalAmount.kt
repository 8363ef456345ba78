/*
 * Sums DecimalAmount values by folding from zero, so an empty list yields zero.
 */
package com.seldavan.enecoapp.shared.network.domain.common

fun List<DecimalAmount>.sum(): DecimalAmount = fold(DecimalAmount.zero) { e, a -> a + e }
