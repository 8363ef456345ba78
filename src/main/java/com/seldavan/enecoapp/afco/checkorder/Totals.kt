/*
 * Holds the check-order totals; only the one-off price is optional, and it defaults to null.
 */
package com.seldavan.enecoapp.afco.checkorder

import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput

data class Totals(
    val totalPricePerMonth: String,
    val totalPricePerYear: CheckOrderViewModelOutput.PricePerYear,
    val footer: String,
    val totalPriceOneOff: String? = null
    )
