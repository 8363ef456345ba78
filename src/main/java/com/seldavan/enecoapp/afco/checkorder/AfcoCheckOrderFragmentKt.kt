/*
 * Builds a new Totals value from a check-order output by copying its four total fields one to one.
 */
package com.seldavan.enecoapp.afco.checkorder

import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput

val CheckOrderViewModelOutput.totals get() = Totals(
    totalPricePerMonth = totalPricePerMonth,
    totalPricePerYear = totalPricePerYear,
    footer = footer,
    totalPriceOneOff = totalPriceOneOff
)
