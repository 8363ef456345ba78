/*
 * Picks one of three payment advice outputs for the advice container: an error output, a full
 * advice output or a no-advice output, each built by the view model passed in.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class PaymentAdviceOutputSuspendLambda(private val viewModel: PaymentAdviceViewModelImpl, private val appModel: AppModel) : suspend (PaymentAdviceState, CommonDataContainer<AdvancePaymentAdvice>, CurrencyAmount, Boolean) -> PaymentAdviceViewModel.Output {
    override suspend fun invoke(state: PaymentAdviceState, adviceContainer: CommonDataContainer<AdvancePaymentAdvice>, limits: CurrencyAmount, refresh: Boolean): PaymentAdviceViewModel.Output {
            // Failure is checked first, so a failed container yields the error output even when
            // stale data would allow showing advice. The comparison with true sends every other
            // case to the no-advice output, including missing data, a missing statusToggle or a
            // flag that is not true.
            return when {
                adviceContainer.isFailure -> PaymentAdviceViewModel.Output.Error(
                    viewModel.navigationBarProperties,
                    viewModel.errorProperties()
                )
                adviceContainer.actualOrStaleData?.statusToggle?.showAdvice == true -> {
                    viewModel.createAdviceOutput(
                        adviceContainer,
                        state,
                        appModel,
                        refresh
                    )
                }
                else -> {
                    viewModel.createNoAdviceOutput(
                        adviceContainer, refresh
                    )
                }
            }
    }
}
