/*
 * Copies the monthly, yearly and one-off prices and the footer from the confirm-order output into
 * the Totals object used by the totals view.
 */
package com.seldavan.enecoapp.afco.confirmorder

import com.seldavan.enecoapp.afco.checkorder.Totals
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.ConfirmOrderViewModelOutput

val ConfirmOrderViewModelOutput.totals: Totals
    get() = Totals(
        totalPricePerMonth = totalPricePerMonth,
        totalPricePerYear = totalPricePerYear,
        footer = footer,
        totalPriceOneOff = totalPriceOneOff
    )
