package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class AdvanceCheckInfoViewModelImpl(
    private val model: AppModel,
) : AdvanceCheckInfoViewModel() {

    private val _advancePaymentAdvice = createRefreshableFlow(
        data = model.advancePayments::fetchAdvancePaymentAdviceFlow,
    )
    private val _meters = createRefreshableFlow(
        data = model.meterReadingsModel::fetchMetersFlow,
    )
    private val _mandates = createRefreshableFlow(
        data = model.mandate::getMandates,
    )
    /**
     * All three flows must emit before the first output is produced; afterwards any refresh of one
     * recomputes the output with the latest values of the others.
     */
    override val output: FlowAdapter<Output> = combine(_advancePaymentAdvice, _meters, _mandates) { paymentAdvice, meters, mandates ->
            return@combine when (paymentAdvice) {
                is Response.Error -> when (paymentAdvice.error) {
                    is AppError.Advance.ReturnOnDeliveryIsOngoing -> redeliveryError()
                    is AppError.Advance.UnstableConsumption -> getMeterError(false)
                    is AppError.Advance.OldEnergyPrices -> getMeterError(false)
                    else -> missingDataError()
                }

                is Response.Initial -> Output.Initial
                is Response.Loading -> Output.Loading
                is Response.Success -> {
                    // The meter-reading prompt is shown only when meters exist and the advice
                    // carries no info; with no meters it falls through to the status checks and,
                    // without info, to the missing-data error.
                    val showUpdateMeterReading: Boolean =
                        meters.isNotEmpty() && paymentAdvice.value.info == null
                    // A non-null error from validation always wins; only when it returns null is
                    // the advice info shown, and a success without info still ends in the
                    // missing-data error.
                    validateResponse(
                        mandateGiven = mandates.any { it.type == Mandate.MandateType.INSIGHTS },
                        showUpdateMeterReading = showUpdateMeterReading,
                        status = paymentAdvice.value.status,
                        smartMeter = meters.any { it.type == MeterReading.Type.SMART },
                        cyneviaDate = paymentAdvice.value.maxCyneViaDate,
                    ) ?: paymentAdvice.value.info?.let { info ->
                        AdvanceCheckInfoViewModel.Output.ViewModel(
                            cyneViaDate = paymentAdvice.value.maxCyneViaDate,
                            info = info,
                        )
                    } ?: missingDataError()
                }
            }
        }.distinctUntilChanged().wrap(scope = viewModelScope)

    /**
     * The smart-meter variant has no button, since there is no manual entry to open.
     */
    private fun getMeterError(isSmartMeter: Boolean, annualBillingDate: CalendarDate? = null): Output.Error =
        if (isSmartMeter) {
            Output.Error.withDefaultStyle(
                title = Localization.advancePaymentAdvice.emptyState.meterErrorSmart.title(),
                body = Localization.advancePaymentAdvice.emptyState.meterErrorSmart.message(),
                cyneViaDate = annualBillingDate,
            )
        } else {
            Output.Error.withDefaultStyle(
                title = Localization.advancePaymentAdvice.emptyState.meterErrorDumb.title(),
                body = Localization.advancePaymentAdvice.emptyState.meterErrorDumb.message(),
                cyneViaDate = annualBillingDate,
                button = ButtonDefinition(
                    text = Localization.advancePaymentAdvice.emptyState.meterErrorDumb.button(),
                    onClick = Event.GotoMeterEntries
                )
            )
        }

    private fun getNoPermissionError(annualBillingDate: CalendarDate?): Output.Error =
        Output.Error.withDefaultStyle(
            title = Localization.advancePaymentAdvice.emptyState.noPermission.title(),
            body = Localization.advancePaymentAdvice.emptyState.noPermission.message(),
            cyneViaDate = annualBillingDate,
            button = ButtonDefinition(
                text = Localization.advancePaymentAdvice.emptyState.noPermission.button(),
                onClick = Event.GotoMandate
            )
        )

    private fun missingDataError(annualBillingDate: CalendarDate? = null): Output.Error =
        Output.Error.withDefaultStyle(
            title = Localization.advancePaymentAdvice.emptyState.missingData.title(),
            body = Localization.advancePaymentAdvice.emptyState.missingData.message(),
            cyneViaDate = annualBillingDate,
        )

    private fun newCustomerError(annualBillingDate: CalendarDate?): Output.Error =
        Output.Error.withDefaultStyle(
            title = Localization.advancePaymentAdvice.emptyState.comeBackLater.title(),
            body = Localization.advancePaymentAdvice.emptyState.comeBackLater.message(),
            cyneViaDate = annualBillingDate
        )

    private fun redeliveryError(annualBillingDate: CalendarDate? = null): Output.Error =
        Output.Error.withDefaultStyle(
            title = Localization.advancePaymentAdvice.emptyState.redelivery.title(),
            body = Localization.advancePaymentAdvice.emptyState.redelivery.message(),
            cyneViaDate = annualBillingDate,
        )

    private fun smartAndConventionalMeterError(annualBillingDate: CalendarDate?): Output.Error =
        Output.Error.withDefaultStyle(
            title = Localization.advancePaymentAdvice.emptyState.smartAndConventional.title(),
            body = Localization.advancePaymentAdvice.emptyState.smartAndConventional.message(),
            cyneViaDate = annualBillingDate,
        )

    /**
     * Checks run in order and the first match wins: a missing insights mandate hides every other
     * problem, then the meter-reading prompt, then the advice status. A null or OK status means no
     * error.
     */
    private fun validateResponse(
        mandateGiven: Boolean,
        showUpdateMeterReading: Boolean,
        status: AdviceStatus?,
        cyneviaDate: CalendarDate?,
        smartMeter: Boolean,
    ): Output.Error? = when {
        // Without an insights mandate the user is sent to sign one, even when the advice itself is
        // fine.
        !mandateGiven -> getNoPermissionError(cyneviaDate)
        // Smart meters get the error without a button; conventional meters get a button that opens
        // meter entries.
        showUpdateMeterReading -> getMeterError(smartMeter, cyneviaDate)
        status == null -> null
        status == AdviceStatus.OK -> null
        status == AdviceStatus.METER_IN_ERROR -> getMeterError(smartMeter, cyneviaDate)
        // Both statuses share the missing-data message; any status not listed here also ends
        // there.
        status == AdviceStatus.METERCHANGED
            || status == AdviceStatus.NOT_AVAILABLE
        -> missingDataError(cyneviaDate)

        status == AdviceStatus.HASREDELIVER -> redeliveryError(cyneviaDate)
        status == AdviceStatus.NEWCUSTOMER -> newCustomerError(cyneviaDate)
        status == AdviceStatus.SMART_AND_DUMB_METER -> smartAndConventionalMeterError(cyneviaDate)
        status == AdviceStatus.YEARNOTETOOCLOSE -> cyneViaUpcomingError(cyneviaDate)
        else -> missingDataError(cyneviaDate)
    }


    private fun cyneViaUpcomingError(cyneViaDate: CalendarDate?): Output.Error =
        Output.Error.withDefaultStyle(
            title = Localization.advancePaymentAdvice.emptyState.upcomingCyneVia.title(),
            body = Localization.advancePaymentAdvice.emptyState.upcomingCyneVia.message(),
            cyneViaDate = cyneViaDate,
        )

    /**
     * Handling Idle yields no action, so this only clears the pending action after the screen has
     * consumed it.
     */
    override fun handledAction() {
        viewModelScope.launch {
            handleEvent(Event.Idle)
        }
    }

    /**
     * Idle maps to null, so no EventResult is produced; every other event becomes a navigation
     * action.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? {
        return when (event) {
            Event.Idle -> null
            Event.GotoMeterEntries -> Action.OpenMeterEntries
            Event.GotoAdvanceCheck -> Action.OpenAdvanceCheck
            // The mandate screen opens for the insights type, the same type the output checks for,
            // with signing allowed.
            Event.GotoMandate -> Action.OpenMandate(mandateType = Mandate.MandateType.INSIGHTS, hasCloseButton = true)
        }?.let { ActionHandler.EventResult.Action(it) }
    }
}
