package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase

class InstallmentAmountSuccessViewModelImpl(
    model: AppModel,
    val getFeatureFlagIsOnCase: GetFeatureValueBooleanUseCase,
) : InstallmentAmountSuccessViewModel() {
    override val screenProperties: ScreenProperties = ScreenProperties(
        name = Analytics.Screen.ADVANCE_PAYMENT_SUCCESS.screenName,
    )

    /**
     * Null when model data or the selected account is absent; distinctUntilChanged keeps repeated
     * model emissions from re-triggering the combine.
     */
    private val _advancePaymentLimits = model.modelData.dataFlow
        .map { it?.selectedAccountData?.advancePaymentLimits }
        .distinctUntilChanged()

    /**
     * Only the first order's desired amount is used; an empty or missing order list yields null.
     */
    private val _desiredAdvancePaymentAmount = model.modelData.dataFlow
        .map { it?.ordersStatus?.data }
        .map { it?.firstOrNull()?.desiredAdvancePayment?.amount }
        .distinctUntilChanged()

    /**
     * combine emits nothing until all three sources have produced a value, so the flag flow must
     * emit at least once.
     */
    private val _output: Flow<Output> = combine(
        _advancePaymentLimits,
        _desiredAdvancePaymentAmount,
        isExperimentFlagOnForBuildUpScreen(),
    ) { advancePaymentLimits, desiredAdvancePaymentAmount, isExperimentFlagOn ->
        Output(advancePaymentLimits, desiredAdvancePaymentAmount, isExperimentFlagOn)
    }

    /**
     * The combined Output is deduplicated again because any upstream emission rebuilds it, even
     * with equal fields.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Defaults to false when the feature value is unavailable.
     */
    private fun isExperimentFlagOnForBuildUpScreen(): Flow<Boolean> =
        getFeatureFlagIsOnCase.execute("EXP-N-81-Show-Installment-Amount-Breakdown", false).distinctUntilChanged()

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> {
        return when (event) {
            Event.Close -> ActionHandler.EventResult.Action(Action.Close)
            is Event.NavigateToTermAmountBuildUpScreen -> {
                ActionHandler.EventResult.Action(Action.GoToTermAmountBuildUpScreen(event.isFromSuccessScreen))
            }
        }
    }
}
