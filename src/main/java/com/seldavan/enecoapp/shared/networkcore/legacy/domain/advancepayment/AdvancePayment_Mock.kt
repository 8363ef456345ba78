/*
 * Each read builds a new AdvancePayment from fixed values and ignores the receiver it is called
 * on.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

val AdvancePayment.any: AdvancePayment
    get() = AdvancePayment("2019-06-01", CurrencyAmount(20000), emptyList())
