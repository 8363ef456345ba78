/*
 * Builds the state of an advance-payment advice screen by combining three refreshable flows: the
 * payment advice, the meters and the mandates. Each time one of them emits, the advice decides the
 * result. It is either a loading state, the missing-data error, an error picked by
 * validateResponse, or the explanation screen built by infoOutput. Every error carries the annual
 * billing date taken from the advice. Button clicks come back as Events, which handleEvent turns
 * into navigation Actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.cyneViaDate
import com.seldavan.enecoapp.shared.common.localization.item1
import com.seldavan.enecoapp.shared.common.localization.item2
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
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

    /**
     * Source of the advice status, the annual billing date and the meter-reading request; it alone
     * decides between loading, the missing-data error and the rest of the screen.
     */
    private val _advancePaymentAdvice = createRefreshableFlow(
        data = model.advancePayments::fetchAdvancePaymentAdviceFlow,
    )
    /**
     * Meters only feed two flags: whether any meter exists, and whether any meter is smart.
     */
    private val _meters = createRefreshableFlow(
        data = model.meterReadingsModel::fetchMetersFlow,
    )
    /**
     * Mandates are only scanned for a given INSIGHTS mandate.
     */
    private val _mandates = createRefreshableFlow(
        data = model.mandate::getMandates,
    )
    /**
     * combine emits nothing until all three flows have emitted once, then recomputes on every
     * later emission. distinctUntilChanged drops a result equal to the previous one, so a refresh
     * that produces the same screen is not sent again.
     */
    override val output: FlowAdapter<Output> = combine(_advancePaymentAdvice, _meters, _mandates) { paymentAdvice, meters, mandates ->
            // Stale advice is shown while a refresh runs; without any advice the screen loads, or
            // shows the missing-data error once loading has ended.
            val advice = paymentAdvice.actualOrStaleData
            when {
                advice == null && paymentAdvice.isLoading -> Output.Loading
                // Here no advice exists at all, so the error is built without a billing date,
                // unlike the status-based missing-data error.
                advice == null -> missingDataError()
                else -> {
                    // Meters that are absent or not yet loaded become an empty list. Then the
                    // meter prompt stays off and smartMeter is false.
                    val meterList = meters.actualOrStaleData.orEmpty()
                    // The meter-reading prompt is shown only when meters exist and the advice asks
                    // for new readings.
                    val showUpdateMeterReading: Boolean =
                        meterList.isNotEmpty() && advice.shouldUpdateMeterReadings()
                    // A non-null error from validation always wins; only when it returns null is
                    // the advice info shown.
                    validateResponse(
                        mandateGiven = mandates.actualOrStaleData.orEmpty().any {
                            // Only a given INSIGHTS mandate counts. If the mandates are empty or
                            // not yet loaded, mandateGiven is false and the no-permission error is
                            // shown, whatever the advice says.
                            it.mandateType == Mandate.MandateType.INSIGHTS && it.hasGivenMandate()
                        },
                        showUpdateMeterReading = showUpdateMeterReading,
                        status = advice.adviceStatus,
                        smartMeter = meterList.any { it.isSmartMeter },
                        cyneviaDate = advice.cyneViaDate,
                    ) ?: infoOutput(advice.cyneViaDate)
                }
            }
        }.distinctUntilChanged().wrap(scope = viewModelScope)

    /**
     * The explanation screen: the advice texts with the annual billing date on top and the two
     * bottom items below.
     */
    private fun infoOutput(cyneViaDate: CalendarDate?): Output.Info =
        Output.Info(
            topSection = Output.Info.TopSection(
                title = Localization.advancePaymentAdvice.info.title().attributed(FontToken.HEADING_M),
                body = Localization.advancePaymentAdvice.info.body().attributed(FontToken.BODY_M_DEFAULT),
                cyneViaData = cyneViaDate?.let {
                    // The billing-date line appears only when the advice has a date, formatted
                    // with the readable-month formatter; otherwise cyneViaData stays null.
                    Localization.advancePaymentAdvice.info.cyneViaDate(DateFormatter.readableMonth.formatDate(it))
                        .attributed(FontToken.BODY_S_DEFAULT)
                },
                buttonProperties = ButtonDefinition(
                    text = Localization.advancePaymentAdvice.info.button(),
                    onClick = Event.GotoAdvanceCheck
                )
            ),
            infoSection = Output.Info.InfoSection(
                title = Localization.advancePaymentAdvice.info.bottom.title().attributed(FontToken.HEADING_S),
                body = Localization.advancePaymentAdvice.info.bottom.body().attributed(FontToken.BODY_M_DEFAULT),
                listItems = listOf(
                    Output.Info.InfoSection.ListItem(
                        Localization.advancePaymentAdvice.info.bottom.item1().attributed(FontToken.BODY_M_DEFAULT),
                        Images.CHECKMARK
                    ),
                    Output.Info.InfoSection.ListItem(
                        Localization.advancePaymentAdvice.info.bottom.item2().attributed(FontToken.BODY_M_DEFAULT),
                        Images.CHECKMARK
                    ),
                )
            )
        )

    /**
     * Both variants show the same billing date, but only the non-smart variant carries a button
     * leading to meter entries.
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

    /**
     * Its button opens the mandate screen through Event.GotoMandate, which handleEvent maps to an
     * INSIGHTS mandate.
     */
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

    /**
     * Used both for advice that is missing entirely, where the date defaults to null, and for the
     * METERCHANGED, NOT_AVAILABLE and unlisted statuses.
     */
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
     * The checks run in order and the first match wins. A missing mandate beats everything, and a
     * pending meter-reading request beats the status. For example, with the mandate given, one
     * meter and a reading request, status OK still yields the meter error rather than the info
     * screen. Only a null or OK status returns null.
     */
    private fun validateResponse(
        mandateGiven: Boolean,
        showUpdateMeterReading: Boolean,
        status: AdviceStatus?,
        cyneviaDate: CalendarDate?,
        smartMeter: Boolean,
    ): Output.Error? = when {
        !mandateGiven -> getNoPermissionError(cyneviaDate)
        // The smart flag is true if any meter is smart, so a mix of meters gets the smart variant
        // here.
        showUpdateMeterReading -> getMeterError(smartMeter, cyneviaDate)
        status == null -> null
        status == AdviceStatus.OK -> null
        // A meter error status leads to the same error as a meter-reading request.
        status == AdviceStatus.METER_IN_ERROR -> getMeterError(smartMeter, cyneviaDate)
        // These two statuses share the missing-data screen, which here keeps the billing date.
        status == AdviceStatus.METERCHANGED
            || status == AdviceStatus.NOT_AVAILABLE
        -> missingDataError(cyneviaDate)

        status == AdviceStatus.HASREDELIVER -> redeliveryError(cyneviaDate)
        status == AdviceStatus.NEWCUSTOMER -> newCustomerError(cyneviaDate)
        status == AdviceStatus.SMART_AND_DUMB_METER -> smartAndConventionalMeterError(cyneviaDate)
        // Any status not named above falls through to the missing-data error.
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
     * handleEvent is a suspend function, so it is called from a coroutine on viewModelScope.
     * Sending Idle maps to no action, and the result is not used here.
     */
    override fun handledAction() {
        viewModelScope.launch {
            handleEvent(Event.Idle)
        }
    }

    /**
     * Each navigation Event maps to one Action wrapped in EventResult.Action. For Idle the when
     * yields null, ?.let skips the wrapping, and null is returned.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? {
        return when (event) {
            Event.Idle -> null
            Event.GotoMeterEntries -> Action.OpenMeterEntries
            Event.GotoAdvanceCheck -> Action.OpenAdvanceCheck
            // The mandate screen opens for the same INSIGHTS type that the check in the output
            // flow looks for, with a close button.
            Event.GotoMandate -> Action.OpenMandate(mandateType = Mandate.MandateType.INSIGHTS, hasCloseButton = true)
        }?.let { ActionHandler.EventResult.Action(it) }
    }
}
