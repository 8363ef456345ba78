/*
 * Drives a screen for stepping an advance installment amount from the user's order status. A
 * refreshable order-status call is narrowed to the first order, which yields the current desired
 * advance payment and the order id. A second stream over the same call gives the installment
 * limits. These limits and the payment amount feed the base class's getOutput, along with
 * isExperimentFlagOnForBuildUpScreen. doSubmit marks loading, posts the amount for that order id,
 * then stores the outcome in stateFlow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase

internal class LorveZoSteppingInstallmentAmountViewModelImpl(
    private val model: AppModel,
    analyticsEvents: AnalyticsEvents,
    getFeatureValueBooleanUseCase: GetFeatureValueBooleanUseCase
) : SteppingInstallmentAmountViewModelImpl(model, analyticsEvents, getFeatureValueBooleanUseCase) {

    /**
     * Uses actual or stale data, so a refresh keeps the last known orders; a missing or empty list
     * becomes null.
     */
    private val _firstOrderFlow = createRefreshableFlow(model.order::getOrdersStatus)
        .map { it.actualOrStaleData }
        .map { it?.firstOrNull() }
        .distinctUntilChanged()

    /**
     * No order or no desired payment falls back to CurrencyAmount(0), so downstream always gets an
     * amount.
     */
    private val orderStatusDesiredAdvancePaymentFlow: CFlow<CurrencyAmount> = _firstOrderFlow
        .map { it?.desiredAdvancePayment?.amount ?: CurrencyAmount(0) }
        .distinctUntilChanged()
        .wrap()

    /**
     * Keeps the whole container, not only its data, so the output also sees loading and error
     * states of the status call.
     */
    private val orderLimits: CFlow<CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>> =
        createRefreshableFlow(model.order::getOrdersStatus)
            .map { it.map(InstallmentLimitsMapper) }
            .distinctUntilChanged()
            .wrap()

    /**
     * flowOf(null) fills the third input of getOutput with a single null value.
     */
    override val output: FlowAdapter<SteppingInstallmentAmountViewModel.Output> =
        getOutput(
            orderLimits,
            orderStatusDesiredAdvancePaymentFlow,
            flowOf(null),
            isExperimentFlagOnForBuildUpScreen
        )
            .distinctUntilChanged()
            .wrap(viewModelScope)

    /**
     * Without a first order this yields an empty string, which doSubmit would then send.
     */
    private val orderIdFlow: Flow<String> = _firstOrderFlow
        .map { it?.id.orEmpty() }
        .distinctUntilChanged()

    /**
     * Only widens the type to nullable; the zero fallback above means null is never emitted.
     */
    override fun getCurrentAmount(): Flow<CurrencyAmount?> = orderStatusDesiredAdvancePaymentFlow.map { it }

    override suspend fun doSubmit(
        amount: CurrencyAmount
    ): ActionHandler.EventResult<SteppingInstallmentAmountViewModel.Action>? {
        // Marks loading and closes the confirmation dialog before the network call.
        stateFlow.update { it.copy(loadingState = CommonLoadingState.Loading, dialog = null) }
        // first() suspends until the order stream emits, so a submit made before orders load waits
        // for them.
        val orderId = orderIdFlow.first()
        val apiResponse = model.order.submitAdvancePaymentForOrders(amount, orderId)
        val loadingState = apiResponse.asCommonDataContainer().loadingState
        // Only an Idle loading state after the call counts as success; an error state leaves
        // success false, and no success action is returned.
        val newState =
            stateFlow.value.copy(
                loadingState = loadingState,
                success = loadingState is CommonLoadingState.Idle
            )
        stateFlow.value = newState
        // The success action is only returned when the submit left the state successful
        return ActionHandler.EventResult.Action(
            SteppingInstallmentAmountViewModel.Action.ShowSuccess(SteppingInstallmentAmountViewModel.Event.Reset)
        ).takeIf { stateFlow.value.success }
    }

}
