/*
 * Drives a multi-step flow in which the user picks invoices, a number of terms and a start date,
 * fetches a proposal for that choice and finally submits it. The invoice overview from
 * appModel.velmeTor is combined with the view model's state, so any change to either one rebuilds
 * the screen output. User actions change the state through updateState copies. Every request is
 * built from the state value current at call time, so the state must be set before
 * nextToSelectAmountOfTerms, nextToConfirm or confirm runs. Step changes and clicks are also
 * reported to analytics.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec


import com.seldavan.enecoapp.shared.common.domain.talmetec.getErrorMessage
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step.AMOUNT_OF_TERMS
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step.COMPLETED
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step.CONFIRM
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step.EXPLANATION
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step.SELECT_INVOICES
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel.Step.START_DATE
import com.seldavan.enecoapp.shared.core.formatting.atEndOfDay
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.todayIn
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

import kotlinx.coroutines.flow.distinctUntilChanged

class TalmeTecCommonViewModelImpl(
    val appModel: AppModel,
    scope: CoroutineScope,
    private val analyticsEvents: AnalyticsEvents
) : TalmeTecCommonViewModel, BaseCommonViewModel<TalmeTecState>(
    TalmeTecState(),
    scope
) {

    /**
     * Refreshable source of the invoice overview; its actual or stale data and its loading state
     * feed every output.
     */
    private val _velmeTor = createRefreshableFlow { appModel.velmeTor.getVelmeTor(it) }

    /**
     * Emits whenever either the overview or the state changes, and recomputes the whole output
     * from both.
     */
    private val _output = combine(_velmeTor, stateFlow) { velmeTor, state ->
        createOutput(velmeTor.actualOrStaleData, velmeTor.loadingState, state)
    }

    /**
     * distinctUntilChanged drops an output equal to the previous one, so collectors only see real
     * changes.
     */
    override val output: CFlow<TalmeTecCommonViewModelOutput> = _output.distinctUntilChanged().wrap()

    /**
     * Builds the output for all steps at once. With no overview loaded, the selectable invoices
     * become an empty list and the step builders get a null overview. selectedInvoices is written
     * onto the state object passed in before the step builders read it.
     */
    private fun createOutput(
        velmeTor: VelmeTor?,
        loadingState: CommonLoadingState,
        state: TalmeTecState
    ): TalmeTecCommonViewModelOutput {
        // Outstanding and overdue invoices that allow a payment arrangement
        state.selectedInvoices = velmeTor?.let { overview ->
            overview.outstandingInvoices.filter { invoice ->
                invoice.talmeTecIsPossible
            }.toMutableList().apply {
                // Overdue invoices are appended after the outstanding ones, so the list keeps that
                // order.
                addAll(overview.overdueInvoices.filter { invoice ->
                    invoice.talmeTecIsPossible
                })
            }
        } ?: emptyList()

        return TalmeTecCommonViewModelOutput(
            createExplanationOutput(),
            createSelectInvoicesOutput(velmeTor, state),
            createAmountOfTermsOutput(velmeTor, state),
            createStartDateOutput(velmeTor, state),
            createConfirmationOutput(state)
        )
    }

    /**
     * Reads stateFlow.value at call time, so the request reflects the latest selection, term count
     * and date. A null date gives a null start value; otherwise the date at end of day is sent as
     * a string.
     */
    private fun createProposalRequestFromState(): TalmeTecRequestV2 {
        return with(stateFlow.value) {
            TalmeTecRequestV2(
                selectedWithoutExcludedInvoiceIds,
                amountOfTerms,
                date?.atEndOfDay?.toString(),
                deselectedInvoiceIds
            )
        }

    }

    /**
     * EXPLANATION returns here and is never reported, so the error branch below cannot be reached
     * through this path; it only keeps the when exhaustive.
     */
    override fun onStep(step: Step) {
        if (step == EXPLANATION) return

        sendFunnelEventStarted(
            name = when (step) {
                SELECT_INVOICES -> "nota"
                AMOUNT_OF_TERMS -> "termijnen"
                START_DATE -> "startdatum"
                CONFIRM -> "bevestig"
                COMPLETED -> "succes"
                EXPLANATION -> error("Explanation is not part of the funnel")
            },
            isFirstStep = step == SELECT_INVOICES,
            isLastStep = step == COMPLETED
        )
    }

    override fun onButtonClicked(content: String, step: Step) =
        analyticsEvents.sendButtonEvent(content, step.screenName())

    override fun onLinkClicked(content: String, step: Step) =
        analyticsEvents.sendLinkEvent(content, step.screenName())

    override fun onCheckBoxChanged(title: String, isChecked: Boolean, step: Step) =
        analyticsEvents.sendCheckBoxEvent(title, isChecked, step.screenName())

    private fun sendFunnelEventStarted(name: String, isFirstStep: Boolean, isLastStep: Boolean) {
        analyticsEvents.sendFunnelEvent(
            "Betalingsregeling",
            name,
            isFirstStep,
            isLastStep
        )
    }

    /**
     * Maps each step to its analytics screen. COMPLETED has no screen and throws, so it must never
     * reach the click, link or checkbox handlers above.
     */
    private fun Step.screenName(): String =
        when (this) {
            SELECT_INVOICES -> Analytics.Screen.PAYMENT_ARRANGEMENT_SELECT_INVOICES.screenName
            AMOUNT_OF_TERMS -> Analytics.Screen.PAYMENT_ARRANGEMENT_AMOUNT_OF_TERMS.screenName
            START_DATE -> Analytics.Screen.PAYMENT_ARRANGEMENT_START_DATE.screenName
            CONFIRM -> Analytics.Screen.PAYMENT_ARRANGEMENT_CONFIRM.screenName
            COMPLETED -> error("Completed step is not a screen")
            EXPLANATION -> Analytics.Screen.PAYMENT_ARRANGEMENT_EXPLANATION.screenName
        }

    /**
     * Fetches a proposal for the current state and maps it to a navigation state. The success
     * block stores the proposal's terms, options and dates, but only when the proposal carries
     * maxAmountOfTerms; otherwise the stored values stay as they were.
     */
    override fun nextToSelectAmountOfTerms(): CFlow<CommonDataContainer<PaymentTermsNavigationState>> =
        apiRequestToFlow({
            navigateToTermOrDateSelection(
                appModel.talmeTec.fetchTalmeTecProposalV2(createProposalRequestFromState())
            )
        }) { navigationState ->
            val proposal = navigationState.proposal
            // Without a first term date, start tomorrow
            val firstDate = proposal.firstDateFirstTerm
                ?.toLocalDateTime(localTimeZone)
                ?.date
                ?: Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.DayBased(1))
            // date and firstDate start on the same day; setStartDate later changes only date.
            proposal.maxAmountOfTerms?.toInt()?.let { maxAmountOfTerms ->
                updateState { state ->
                    state.copy(
                        terms = proposal.terms,
                        termOptions = proposal.termOptions,
                        maxAmountOfTerms = maxAmountOfTerms,
                        date = firstDate,
                        firstDate = firstDate,
                        lastDate = proposal.lastDateFirstTerm?.toLocalDateTime(localTimeZone)?.date,
                    )
                }
            }
        }.wrap()

    /**
     * A null term count counts as 1, and the count only grows while it is below maxAmountOfTerms.
     * For example, null with a maximum of 3 becomes 2, while 3 with a maximum of 3 stays 3 and
     * logs no click.
     */
    override fun increaseAmountOfTerms() {
        val amountOfTerms = stateFlow.value.amountOfTerms ?: 1

        if (amountOfTerms < stateFlow.value.maxAmountOfTerms) {
            onButtonClicked("Add_plus", AMOUNT_OF_TERMS)
            updateState { state ->
                state.copy(amountOfTerms = amountOfTerms + 1)
            }
        }
    }

    /**
     * Never goes below 1: null and 1 both end at 1, and 3 becomes 2. Unlike increaseAmountOfTerms,
     * it sends no analytics event.
     */
    override fun decreaseAmountOfTerms() =
        updateState { state ->
            state.copy(amountOfTerms = ((state.amountOfTerms ?: 1) - 1).coerceAtLeast(1))
        }

    override fun setStartDate(
        date: LocalDate
    ) = updateState { state ->
        state.copy(date = date)
    }

    /**
     * Logs the checkbox change, then adds the id to the deselected ids that every later request
     * carries.
     */
    override fun deselectInvoice(invoiceId: String, content: String) {
        onCheckBoxChanged(content, false, SELECT_INVOICES)
        updateState { state ->
            state.copy(deselectedInvoiceIds = state.deselectedInvoiceIds + invoiceId)
        }
    }

    /**
     * Removing the id from the deselected ids puts the invoice back into later requests.
     */
    override fun selectInvoice(invoiceId: String, content: String) {
        onCheckBoxChanged(content, true, SELECT_INVOICES)
        updateState { state ->
            state.copy(deselectedInvoiceIds = state.deselectedInvoiceIds - invoiceId)
        }
    }

    /**
     * Only moves to the start-date step in local state; no request is made.
     */
    override fun nextToSelectStartDate() = updateState { state ->
        state.copy(step = START_DATE)
    }

    /**
     * Fetches the proposal again with the chosen terms and date. On success it stores the new
     * terms and options and moves to CONFIRM.
     */
    override fun nextToConfirm(): CFlow<CommonDataContainer<TalmeTecProposal>> =
        apiRequestToFlow({
            appModel.talmeTec.fetchTalmeTecProposalV2(createProposalRequestFromState())
        }) {
            updateState { state -> state.copy(terms = it.terms, termOptions = it.termOptions, step = CONFIRM) }
        }.wrap()

    /**
     * Submits the current state as the final request; nothing in the state changes on success.
     */
    override fun confirm(): CFlow<CommonDataContainer<TalmeTecProposal>> =
        apiRequestToFlow({
            appModel.talmeTec.createTalmeTecV2(createProposalRequestFromState())
        }).wrap()

    /**
     * Chooses the next screen from the proposal. An error in the data still yields a Success,
     * carrying a ProposalError with a localized title and message. More than one term option leads
     * to term selection, and anything else leads to date selection: two options give
     * PaymentTermsSelection, while a null list counts as 0 and gives PaymentDateSelection. A
     * Failure is rebuilt with the same fields to fit the new result type.
     */
    private fun navigateToTermOrDateSelection(
        response: ApiResponse<TalmeTecProposal>
    ): ApiResponse<PaymentTermsNavigationState> =
        when (response) {
            is Success -> {
                if (response.data.hasError())
                    Success(
                        PaymentTermsNavigationState.ProposalError(
                            response.data,
                            Localization.talmetec.errors.title(),
                            response.data.getErrorMessage()
                        )
                    )
                else if (response.data.termOptions?.size ?: 0 > 1)
                    Success(PaymentTermsNavigationState.PaymentTermsSelection(response.data))
                else Success(PaymentTermsNavigationState.PaymentDateSelection(response.data))

            }

            is Failure -> Failure.create(
                response.status, response.errors, response.message, response.throwable
            )
        }


}
