/*
 * Builds the state of the success screen shown after an installment amount change. It takes the
 * account's advance payment limits and the first order's desired amount from the app model, adds a
 * feature-flag flow, and turns each combination into an Output. That Output reaches the UI through
 * a FlowAdapter tied to viewModelScope. UI events come back through handleEvent, which maps each
 * one to a navigation Action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.analytics.event.SelectLink
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.buttonTextForNavigatingToBuildUpScreen
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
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
     * Emits null when model data or the selected account is missing; distinctUntilChanged stops
     * re-emission when unrelated parts of the model data change.
     */
    private val _advancePaymentLimits = model.modelData.dataFlow
        .map { it?.selectedAccountData?.advancePaymentLimits }
        .distinctUntilChanged()

    /**
     * Only the first order in the orders status is read; an empty list or missing data gives null,
     * so buildOutput falls back to the current advance amount.
     */
    private val _desiredAdvancePaymentAmount = model.modelData.dataFlow
        .map { it?.ordersStatus?.data }
        .map { it?.firstOrNull()?.desiredAdvancePayment?.amount }
        .distinctUntilChanged()

    /**
     * combine waits until all three flows have emitted once, then rebuilds the Output whenever any
     * of them emits again.
     */
    private val _output: Flow<Output> = combine(
        _advancePaymentLimits,
        _desiredAdvancePaymentAmount,
        isExperimentFlagOnForBuildUpScreen(),
    ) { advancePaymentLimits, desiredAdvancePaymentAmount, isExperimentFlagOn ->
        buildOutput(advancePaymentLimits, desiredAdvancePaymentAmount, isExperimentFlagOn)
    }

    /**
     * Without a submitted amount the current advance amount is shown; with neither, the amount
     * text is empty. The build-up link is built either way but only shown when requested.
     */
    private fun buildOutput(
        limits: AdvancePaymentLimits?,
        amountToSubmit: CurrencyAmount?,
        showAmountBuildUpLink: Boolean,
    ): Output {
        // A submitted amount wins over the limits; for example, no submitted amount plus a current
        // advance amount shows the current amount.
        val amount = amountToSubmit ?: limits?.currentAdvanceAmount
        // A null amount becomes an empty string rather than null, so the amount text is still
        // built and attributed.
        val amountLabel = amount?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty()
        val finishButton = ButtonDefinition<Event>(
            text = L.installmentAmountSuccess.button(),
            onClick = Event.Close,
            analytics = ButtonDefinition.Analytics(L.installmentAmountSuccess.button(), componentVariant = "Back to menu"),
        )
        // The click event carries true as isFromSuccessScreen, and handleEvent passes that flag on
        // to Action.GoToTermAmountBuildUpScreen.
        val buildUpLink = LinkDefinition<Event>(
            id = "buildUpEntryLink",
            text = L.installmentAmountSuccess.buttonTextForNavigatingToBuildUpScreen(),
            icon = Images.CHEVRON_RIGHT_24,
            onClick = Event.NavigateToTermAmountBuildUpScreen(true),
            analytics = LinkDefinition.Analytics(
                SelectLink(
                    componentVariant = "Installment amount - success",
                    navigationGoal = Analytics.Screen.ADVANCE_PAYMENT_BREAKDOWN.screenName,
                    selectedContent = L.installmentAmountSuccess.buttonTextForNavigatingToBuildUpScreen(),
                )
            ),
            token = LinkToken.HIGH_EMPHASIS,
        )
        // buildUpEntryLink is null whenever the flag is off, so the screen gets no link in that
        // case.
        return Output(
            image = Images.INSTALLMENT_AMOUNT_SUCCESS,
            title = L.installmentAmountSuccess.title().attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
            subtitle = L.installmentAmountSuccess.subtitle().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
            amount = amountLabel.attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
            body = L.installmentAmountSuccess.body().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
            button = finishButton,
            buildUpEntryLink = buildUpLink.takeIf { showAmountBuildUpLink },
        )
    }

    /**
     * Only Output values that differ from the previous one by equals reach the adapter, which
     * collects in viewModelScope.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * The flag key is passed with false as the second argument; repeated flag values are dropped
     * so combine does not rebuild the Output for an unchanged flag.
     */
    private fun isExperimentFlagOnForBuildUpScreen(): Flow<Boolean> =
        getFeatureFlagIsOnCase.execute("EXP-N-81-Show-Installment-Amount-Breakdown", false).distinctUntilChanged()

    /**
     * The when covers both events, and each event yields exactly one Action result.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> {
        return when (event) {
            Event.Close -> ActionHandler.EventResult.Action(Action.Close)
            is Event.NavigateToTermAmountBuildUpScreen -> {
                ActionHandler.EventResult.Action(Action.GoToTermAmountBuildUpScreen(event.isFromSuccessScreen))
            }
        }
    }
}
