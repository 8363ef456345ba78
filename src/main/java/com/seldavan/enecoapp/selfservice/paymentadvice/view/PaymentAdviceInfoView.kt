/*
 * Inflates a vertical payment-advice layout and ties it to a PaymentAdviceViewModel. Assigning
 * viewModel hands the model to the data binding and to the nested cashback view. It also starts
 * observers that push the body text size and the current and new advice amounts into their views.
 * The hosting context must be a LifecycleOwner, because the setter casts it. The button properties
 * return the inflated children so callers can attach their own handlers.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getFont
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.views.buttons.NavigationButton
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.databinding.ViewPaymentadviceInfoBinding
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import androidx.core.content.ContextCompat

class PaymentAdviceInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Passing this as parent with attachToRoot true places the inflated layout directly inside
     * this LinearLayout.
     */
    private val binding: ViewPaymentadviceInfoBinding = ViewPaymentadviceInfoBinding.inflate(context.layoutInflater, this, true)

    init {
        orientation = VERTICAL
        binding.manualChangeButton.labelTypeFace = getFont(R.font.primary_app_font_medium)
        binding.adoptAdviceButton.setProgressColor(ContextCompat.getColorStateList(context, R.color.white))
    }

    val manualChangeButton: NavigationButton get() = binding.manualChangeButton
    val adoptAdviceButton: LoaderButtonView get() = binding.adoptAdviceButton
    val changeAdvancePayment: LoaderButtonView get() = binding.changeAdvancePayment
    val adviceInfoButton: View get() = binding.adviceInfoButton

    var viewModel: PaymentAdviceViewModel?
        get() = binding.viewModel
        set(value) {
            binding.viewModel = value
            // The cast throws if the view's context is not itself a LifecycleOwner, so the view
            // must be created with one.
            binding.lifecycleOwner = context as LifecycleOwner
            value?.apply {
                // The size is applied in sp units, and the !! makes a null value throw.
                adviceBodyTextSize.observe(context as LifecycleOwner) { binding.forecastBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, it!!) }
                updateAmounts(this)
            }
            // Null is forwarded as well, so the cashback view always holds the same model as this
            // view.
            binding.cashbackView.viewModel = value
        }

    /**
     * Each amount is written to its own field as soon as its LiveData emits, using the same
     * lifecycle owner as the binding.
     */
    private fun updateAmounts(viewModel: PaymentAdviceViewModel) {
        viewModel.currentAdviceAmount.observe(context as LifecycleOwner) { binding.currentAdvice.setText(it) }
        viewModel.newAdviceAmount.observe(context as LifecycleOwner) { binding.newAdvice.setText(it) }
    }
}
