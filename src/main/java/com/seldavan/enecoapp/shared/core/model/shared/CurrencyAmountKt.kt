/*
 * Adds the amounts pairwise at the larger scale; an empty list gives null.
 */
@file:JvmName("CurrencyAmountKt")

package com.seldavan.enecoapp.shared.core.model.shared

import kotlin.jvm.JvmName

fun List<CurrencyAmount>.sum(): CurrencyAmount? = reduceOrNull { acc, currencyAmount -> acc + currencyAmount }
