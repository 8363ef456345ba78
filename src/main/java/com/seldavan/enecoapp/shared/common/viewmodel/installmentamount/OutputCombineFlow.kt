/*
 * Merges six upstream flows into one stream of screen outputs for choosing an installment amount.
 * Values are read back by array position and cast, so callers must pass the flows in a fixed
 * order. Available limits data picks an output by its update status and hands the updatable case
 * to the view model. Without that data, the states of the limits and advice containers choose
 * between Loading and a general error.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class OutputCombineFlow(
        private val flows: Array<Flow<Any?>>,
        private val viewModel: SteppingInstallmentAmountViewModelImpl
) : Flow<SteppingInstallmentAmountViewModel.Output> {

    /**
     * combine waits until every flow in the array has emitted at least once, then recomputes on
     * each new value using the latest value from each flow.
     */
    override suspend fun collect(collector: FlowCollector<SteppingInstallmentAmountViewModel.Output>) =
            combine(*flows) { dataContainers ->
                val limitsContainer = dataContainers[0] as CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>
                // Index order is a precondition: 0 is the limits container, 1 the current amount,
                // 2 the advice container, 3 the selected state, and 4 and 5 the flags. A
                // mismatched order throws on these casts.
                val currentAmount = dataContainers[1] as CurrencyAmount?
                val currentAdvice = dataContainers[2] as CommonDataContainer<AdvancePaymentAdvice>?
                val selectedAmountInfo = dataContainers[3] as SteppingInstallmentAmountViewModelImpl.State?
                val startMigrationProcess = dataContainers[4] as Boolean
                // Both flags are cast to non-null Boolean, so their flows must never emit null.
                val hadPendingMigration = dataContainers[5] as Boolean

                currentAdvice?.let { currentAdviceContainer ->
                    val advice: AdvancePaymentAdvice? = currentAdviceContainer.actualOrStaleData
                }

                limitsContainer.actualOrStaleData?.let { limitsContainerData ->
                    when (limitsContainerData.status) {
                        // A missing status gets the same generic cannot-update message as
                        // NotYetAvailable and NotRunning.
                        null -> errorOutput(
                                Localization.steppingInstallmentAmount.cantUpdate.cannotUpdate.title(),
                                Localization.steppingInstallmentAmount.cantUpdate.cannotUpdate.body()
                        )
                        AdvancePaymentUpdateStatusType.CanUpdate -> {
                            // Only the updatable case uses the selected amount, current amount,
                            // advice and migration flags, and it passes all of them to the view
                            // model.
                            viewModel.handleStatusTypeCanUpdate(limitsContainerData, selectedAmountInfo, currentAmount, currentAdvice, startMigrationProcess, hadPendingMigration)
                        }
                        AdvancePaymentUpdateStatusType.TooLowToUpdate -> {
                            // The body embeds the limits minimum formatted by the no-fraction
                            // formatter, or an empty string if formatting returns null.
                            errorOutput(
                                    Localization.steppingInstallmentAmount.cantUpdate.tooLowToUpdate.title(),
                                    Localization.steppingInstallmentAmount.cantUpdate.tooLowToUpdate.body(CurrencyFormatter.noFractions.string(limitsContainerData.min) ?: "")
                            )
                        }
                        AdvancePaymentUpdateStatusType.PeriodBlock -> {
                            errorOutput(
                                    Localization.steppingInstallmentAmount.cantUpdate.periodBlock.title(),
                                    Localization.steppingInstallmentAmount.cantUpdate.periodBlock.body()
                            )
                        }
                        AdvancePaymentUpdateStatusType.NotYetAvailable, AdvancePaymentUpdateStatusType.NotRunning -> {
                            errorOutput(
                                    Localization.steppingInstallmentAmount.cantUpdate.cannotUpdate.title(),
                                    Localization.steppingInstallmentAmount.cantUpdate.cannotUpdate.body()
                            )
                        }
                    }
                } ?: run {
                    // Reached when the let above yields null, which includes limits with no actual
                    // or stale data. With advice present, the two containers are merged, and only
                    // a Failure result shows an error; any other result shows Loading.
                    if (currentAdvice != null) {
                        val failure = (limitsContainer + currentAdvice) as? CommonDataContainer.Failure<*>
                        if (failure != null) {
                            // The failure's message becomes the body, or an empty string when it
                            // has none.
                            SteppingInstallmentAmountViewModel.Output.Error(
                                    AdvanceCheckInfoViewModel.Output.Error.withDefaultStyle(Localization.errors.general.title(), failure.message ?: "")
                            )
                        } else {
                            SteppingInstallmentAmountViewModel.Output.Loading
                        }
                    } else {
                        // Without advice only the limits container state counts: Empty and Loading
                        // map to Loading, while a Success or Failure that reached here shows a
                        // general error with an empty body.
                        when (limitsContainer) {
                            is CommonDataContainer.Empty,
                            is CommonDataContainer.Loading -> SteppingInstallmentAmountViewModel.Output.Loading
                            is CommonDataContainer.Success,
                            is CommonDataContainer.Failure -> SteppingInstallmentAmountViewModel.Output.Error(
                                    AdvanceCheckInfoViewModel.Output.Error.withDefaultStyle(Localization.errors.general.title(), "")
                            )
                        }
                    }
                }
            }.collect(collector)

    /**
     * Wraps a title and body in a default-styled error output and is shared by the status-based
     * error branches.
     */
    private fun errorOutput(title: String, body: String): SteppingInstallmentAmountViewModel.Output =
            SteppingInstallmentAmountViewModel.Output.Error(AdvanceCheckInfoViewModel.Output.Error.withDefaultStyle(title, body))
}
