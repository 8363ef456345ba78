/*
 * Supplies a fixed sample AdvancePayment.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount

/**
 * Ignores the receiver and builds a new instance with an empty part list on every read.
 */
val AdvancePayment.any: AdvancePayment
    get() = AdvancePayment(
        "2019-06-01",
        CurrencyAmount(20000),
        listOf()
    )
