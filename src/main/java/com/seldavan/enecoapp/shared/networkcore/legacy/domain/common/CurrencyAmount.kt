package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

/**
 * Returns null for an empty list; the first element seeds the sum, so no zero value with a
 * currency is needed.
 */
fun List<CurrencyAmount>.sum(): CurrencyAmount? {
    val i = iterator()
    if (!i.hasNext()) return null
    var sum = i.next()
    while (i.hasNext()) {
        sum += i.next()
    }
    return sum
}

fun DecimalAmount.toCurrency(currency: String = "EUR") =
    CurrencyAmount(value, scale, currency)
