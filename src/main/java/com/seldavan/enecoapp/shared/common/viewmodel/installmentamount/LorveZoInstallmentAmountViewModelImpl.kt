/*
 * Builds the installment-amount screen state from the order-status call, using only the first
 * order in its actual or stale data. That order supplies the current desired advance payment, its
 * limits and its id, each as a deduplicated flow. The limits and payment flows go into the base
 * class's getOutput together with the call's loading state. Submitting sends the entered amount
 * for that order's id and hands the response to handleResponse, with getSuccessToast here building
 * the success message.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LorveZoInstallmentAmountViewModelImpl(
    screenType: ScreenType,
    scope: CoroutineScope,
    val model: AppModel
) : InstallmentAmountViewModelImpl(screenType, scope, model) {
    /**
     * Refreshable flow over the order-status call; every derived flow below reads from it.
     */
    private val _ordersCallFlow = createRefreshableFlow(model.order::getOrdersStatus)

    /**
     * Takes the first order from the actual or stale data, so stale results still fill the screen;
     * an empty or missing list gives null.
     */
    private val _firstOrderFlow: Flow<OrderStatusOrder?> = _ordersCallFlow
        .map { it.actualOrStaleData }
        .map { it?.firstOrNull() }
        .distinctUntilChanged()

    private val orderStatusDesiredAdvancePaymentFlow =
        _firstOrderFlow
            .map { it?.desiredAdvancePayment?.amount }
            .distinctUntilChanged()

    // Limits come in whole units and are scaled to two decimals.
    private val orderLimits =
        _firstOrderFlow
            .map {
                // For example, a min of 25 becomes CurrencyAmount(2500, 2); a missing limit
                // becomes zero.
                InstallmentAmountViewModel.Limits(
                    CurrencyAmount(((it?.desiredAdvancePayment?.limits?.min ?: 0) * 100).toLong(), 2),
                    CurrencyAmount(((it?.desiredAdvancePayment?.limits?.max ?: 0) * 100).toLong(), 2),
                    CurrencyAmount(((it?.desiredAdvancePayment?.limits?.lowWarning ?: 0) * 100).toLong(), 2),
                    CurrencyAmount(((it?.desiredAdvancePayment?.limits?.highWarning ?: 0) * 100).toLong(), 2),
                    null,
                    false,
                )
            }
            .distinctUntilChanged()

    /**
     * Started eagerly, so it holds null until the first limits arrive and then keeps the latest
     * min and max pair.
     */
    private val minMaxAmount = orderLimits
        .map { Pair(it.min, it.max) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    override fun getMinMaxAmount() = minMaxAmount

    /**
     * Repeated identical outputs are dropped before wrapping.
     */
    override val output =
        getOutput(
            _ordersCallFlow.map { it.loadingState },
            orderLimits,
            orderStatusDesiredAdvancePaymentFlow,
            flowOf(null),
        )
            .distinctUntilChanged()
            .wrap()

    /**
     * With no order present, the id falls back to an empty string.
     */
    private val orderIdFlow: Flow<String> = _firstOrderFlow
        .map { it?.id ?: "" }
        .distinctUntilChanged()

    override suspend fun submit(): ApiResponse<Boolean> {
        // With no amount entered, submit reports success without calling the order API and
        // without setting the loading state.
        val amount = stateFlow.value.amount ?: return Success(true)
        stateFlow.value = stateFlow.value.copy(loadingState = CommonLoadingState.Loading)

        // Suspends until the order flow has emitted at least once.
        val orderId = orderIdFlow.first()

        val response = model.order.submitAdvancePaymentForOrders(amount, orderId)
        return handleResponse(response, amount)
    }

    override fun getSuccessToast(amount: CurrencyAmount): ToastViewModel {
        return ToastViewModel.success(
            Localization.monthlypayment.update.success.title(),
            Localization.lorvezo.dashboard.installmentamount.success.toast.subtitle(CurrencyFormatter.noFractions.string(amount) ?: ""
            ),
        )
    }
}
