/*
 * A custom RelativeLayout inflates the details layout and renders the summary amounts of a
 * RealtimeCyneVia. It passes the pay callbacks down to the nested download view. Nothing is bound
 * or rendered until setViewModel is called. The callback setters forward their value at once, so
 * they can be set before or after setViewModel.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewRealtimeCyneviaDetailsBinding
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import java.text.DecimalFormat
import java.text.NumberFormat

class RealtimeCyneViaDetails(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding: ViewRealtimeCyneviaDetailsBinding = ViewRealtimeCyneviaDetailsBinding.inflate(context.layoutInflater, this, true)

    /**
     * Defaults to a comma, and render replaces it with the locale's separator when NumberFormat
     * gives a DecimalFormat.
     */
    private var decimalSeparator: String = ","

    /**
     * The setter passes each new handler to the nested download view, which holds the actual pay
     * button.
     */
    var payClicked: ((PaymentInfo) -> Unit)? = null
        set(value) {
            field = value
            binding.realtimeCyneviaDownload.payClicked = value
        }
    var payV2Clicked: ((PaymentInfo) -> Unit)? = null
        set(value) {
            field = value
            binding.realtimeCyneviaDownload.payV2Clicked = value
        }

    private fun render(realtimeCyneVia: RealtimeCyneVia) {
        val format = NumberFormat.getInstance()

        if (format is DecimalFormat) {
            decimalSeparator = format.decimalFormatSymbols.decimalSeparator.toString()
        }

        // If summary or the amount is null, the text is set to null and the field shows empty.
        binding.advancePaymentAmount.text = realtimeCyneVia.summary?.advancePaymentAmount?.let {
            CurrencyAmountFormatter.currencyFormatterSymbols.format(it)
        }
        // Unlike the advance payment, the checkout amount uses the formatter's overload with an
        // extra true argument.
        binding.payExtraAmount.text = realtimeCyneVia.summary?.checkoutAmount?.let {
            CurrencyAmountFormatter.currencyFormatterSymbols.format(it, true)
        }
    }

    /**
     * The view model and lifecycle owner are bound before the nested view is set up and before
     * rendering, so the layout's LiveData bindings are active when the values are shown.
     */
    fun setViewModel(realtimeCyneVia: RealtimeCyneVia, viewModel: RealtimeCyneViaViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        binding.realtimeCyneviaDownload.setViewModel(realtimeCyneVia, viewModel, lifecycleOwner)
        render(realtimeCyneVia)
    }
}
