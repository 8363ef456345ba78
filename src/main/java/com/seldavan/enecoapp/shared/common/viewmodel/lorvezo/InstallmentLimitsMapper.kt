/*
 * Builds stepping installment-amount limits from an order list. Only the first order's desired
 * advance payment limits are read, and each of the four values becomes a CurrencyAmount. The
 * status is always CAN_UPDATE, whatever the orders contain.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder

/**
 * An empty list, or a first order without limits, gives four zero amounts, and later orders are
 * ignored. For example, a max of 25.5 becomes 2550 with two decimals. A fractional value such as
 * 12.345 times 100 gives 1234.5, which toLong cuts to 1234.
 */
object InstallmentLimitsMapper: (List<OrderStatusOrder>) -> SteppingInstallmentAmountViewModel.Limits {
    // Limits are multiplied by 100 and stored with two decimals; missing limits become zero
    override fun invoke(orderList: List<OrderStatusOrder>) = SteppingInstallmentAmountViewModel.Limits(
        min = orderList.firstOrNull()?.desiredAdvancePayment?.limits?.min?.let { CurrencyAmount((it * 100).toLong(), 2) } ?: CurrencyAmount(0L, 2),
        max = orderList.firstOrNull()?.desiredAdvancePayment?.limits?.max?.let { CurrencyAmount((it * 100).toLong(), 2) } ?: CurrencyAmount(0L, 2),
        minWarning = orderList.firstOrNull()?.desiredAdvancePayment?.limits?.lowWarning?.let { CurrencyAmount((it * 100).toLong(), 2) } ?: CurrencyAmount(0L, 2),
        maxWarning = orderList.firstOrNull()?.desiredAdvancePayment?.limits?.highWarning?.let { CurrencyAmount((it * 100).toLong(), 2) } ?: CurrencyAmount(0L, 2),
        status = AdvancePaymentUpdateStatusType.CAN_UPDATE
    )
}
