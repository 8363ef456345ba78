/*
 * Declares the contract for an installment amount screen model. Callers push amount changes
 * through changeAmount and await submit. The screen state arrives on output as Output snapshots,
 * and separate events such as closing the screen, limit dialogs and errors arrive on action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface InstallmentAmountViewModel {

    /**
     * Emits events, each one of the four Action subclasses declared below.
     */
    val action: CFlow<Action>
    val output: CFlow<Output>

    /**
     * Suspends until submission completes and returns its response; the outcome is also reported
     * through action.
     */
    suspend fun submit(): ApiResponse<Boolean>

    /**
     * byUser defaults to false, so a call that omits it records the change as not made by the
     * user.
     */
    fun changeAmount(amount: CurrencyAmount, byUser: Boolean = false)

    /**
     * Every bound and the current amount are nullable, so a Limits value may lack any of them;
     * only blocked is always set.
     */
    data class Limits constructor(
        val min: CurrencyAmount?,
        val max: CurrencyAmount?,
        val minWarning: CurrencyAmount?,
        val maxWarning: CurrencyAmount?,
        val currentAmount: CurrencyAmount?,
        val blocked: Boolean
    )

    /**
     * Unlike Limits, the four range bounds here are non-null, and only currentAdvice and advice
     * may be absent.
     */
    data class Output constructor(
        val changeAmountTitle: String,
        val changeAmountSubtitle: AttributedText,
        val selectedAmount: String,
        val selectedCurrencyAmount: CurrencyAmount,
        val amountItems: List<CurrencyAmount>,
        val selectedAmountIndex: Int,
        val currentIndex: Int,
        val minimumRange: CurrencyAmount,
        val maximumRange: CurrencyAmount,
        val minimumRangeWarning: CurrencyAmount,
        val maximumRangeWarning: CurrencyAmount,
        val currentAdvice: CurrencyAmount?,
        val blocked: Boolean,
        val advice: AdviceOutput?,
        val submitButtonEnabled: Boolean,
        val loadingState: CommonLoadingState
    ) {
        // Only the color value and the position may be null here.
        data class AdviceOutput(
            val yearInvoiceAmount: String,
            val yearInvoiceDescription: AttributedText,
            val yearInvoiceColorValue: Double?,
            val yearInvoicePosition: Double?,
            val adviceIndex: Int,
            val darkModeStepColorValues: List<Double>
        )
    }

    /**
     * Action is sealed, so a when over it can be exhaustive without an else branch.
     */
    sealed class Action {
        data class CloseScreen(val toast: ToastViewModel) : Action()

        data class ShowMaxReachedDialog(val maxAmount: String) : Action()

        data class ShowMinReachedDialog(val minAmount: String) : Action()

        data class ShowError(val error: AdvancePaymentErrorEnum) : Action()
    }
}
