/*
 * Companion extension that supplies the currency code applied on every DecimalFormat call.
 */
package com.seldavan.enecoapp.shared.core.formatting

internal val DecimalFormat.Companion.CURRENCY_CODE: String
    get() = "EUR"
