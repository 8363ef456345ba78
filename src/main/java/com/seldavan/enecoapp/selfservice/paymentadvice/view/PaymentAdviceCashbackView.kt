/*
 * Shows the cashback text of a payment advice, filled in from a view model once one is assigned.
 * Assigning viewModel binds it to the layout and starts observing its advancePaymentAdvice. Each
 * advice that is emitted rewrites the body text with the cashback amount, formatted with a
 * currency symbol and no fraction.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewPaymentAdviceCashbackBinding
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice

class PaymentAdviceCashbackView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding = ViewPaymentAdviceCashbackBinding.inflate(context.layoutInflater, this, true)

    var viewModel: PaymentAdviceViewModel?
        get() = binding.viewModel
        set(value) {
            binding.viewModel = value
            // The view's context must be a LifecycleOwner, otherwise this cast throws. The same
            // owner scopes the observer below.
            binding.lifecycleOwner = context as LifecycleOwner

            // Assigning null only clears the binding's view model and registers no observer.
            value?.let {
                it.advancePaymentAdvice?.observe(context as LifecycleOwner) { advice: AdvancePaymentAdvice ->
                    with(binding.cashbackBody) {
                        // The formatter is read only when an advice arrives, which always happens
                        // after the view has finished constructing.
                        text = Localization.advancePaymentAdviceContent.advice.cashback.body(currencyAmountFormatter.format(advice.cashbackAmount))
                    }
                }
            }
        }

    private val currencyAmountFormatter = CurrencyAmountFormatter(showCurrencySymbol = true, showFraction = CurrencyAmountFormatter.Fraction.HIDE)
}
