/*
 * A layout that shows a CyneVia summary with its balance, a PDF download control and two pay
 * buttons, all driven by a RealtimeCyneViaViewModel. The host calls setViewModel once it has the
 * data. That call binds the view model and lifecycle owner into the inflated layout, starts
 * observing cyneViaState to switch the loading, error and preparing views, and then renders the
 * summary. Pay clicks go back to the host through payClicked or payV2Clicked, which must be set
 * before a click for anything to happen. Download progress is pushed in from outside through
 * updateDownloadProgress.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.views.DownloadableCyneViaInfo
import com.seldavan.enecoapp.databinding.ViewRealtimeCyneviaDownloadBinding
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.CyneViaState
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import java.text.DecimalFormat
import java.text.NumberFormat

class RealtimeCyneViaDownload @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's children sit inside
     * this RelativeLayout from construction on.
     */
    private val binding: ViewRealtimeCyneviaDownloadBinding =
            ViewRealtimeCyneviaDownloadBinding.inflate(context.layoutInflater, this, true)

    /**
     * Starts as a comma and is overwritten in render with the default locale's separator whenever
     * the platform formatter is a DecimalFormat.
     */
    private var decimalSeparator: String = ","

    /**
     * Receives the payment built by the pay button; while it is null, clicks on that button do
     * nothing.
     */
    var payClicked: ((paymentInfo: PaymentInfo) -> Unit)? = null
    /**
     * Gets the same payment data as payClicked, but is fired by the iDEAL v2 button.
     */
    var payV2Clicked: ((paymentInfo: PaymentInfo) -> Unit)? = null

    private var downloadsClicked: ((invoiceId: Long) -> Unit)? = null

    init {
        binding.windmillOne.startImmediately()
        binding.windmillTwo.startImmediately()
        binding.windmillTwo.scale = 0.6f
    }

    /**
     * Fills the view from one RealtimeCyneVia. With no summary, the amount is cleared, no download
     * control is set up and both pay buttons ignore clicks.
     */
    private fun render(
            viewModel: RealtimeCyneViaViewModel,
            lifecycleOwner: LifecycleOwner,
            realtimeCyneVia: RealtimeCyneVia
    ) {
        val decimalFormatter = NumberFormat.getInstance()

        if (decimalFormatter is DecimalFormat) {
            decimalSeparator = decimalFormatter.decimalFormatSymbols.decimalSeparator.toString()
        }

        // A null summary or balance sets the text to null, which a TextView shows as empty.
        binding.cyneViaAmount.text = realtimeCyneVia.summary?.balance
            ?.let { CurrencyAmountFormatter.currencyFormatterSymbols.format(it, true) }

        // The summary number is text and is parsed with toInt, so it must be a decimal that fits
        // in an Int.
        realtimeCyneVia.summary?.also { cyneVia ->
            binding.download.showCyneViaDownloadPdf(
                    DownloadableCyneViaInfo(
                            cyneVia.number.toInt(),
                            getString(R.string.l_meterReadings_cynevia_name)
                    ),
                    viewModel,
                    lifecycleOwner
            )
            downloadsClicked?.invoke(cyneVia.number.toLong())
        }

        binding.pay.setOnClickListener {
            // The summary is read at click time from the data captured by this render, and the
            // title gets viewModel.currentYear as its decimal text.
            realtimeCyneVia.summary?.also { cyneVia ->
                payClicked?.invoke(
                    PaymentInfo(
                        cyneVia.number.toInt(), PaymentEnum.INVOICE, cyneVia.checkoutAmount,
                        context.getString(
                            R.string.l_invoices_cynevia_pay_title,
                            viewModel.currentYear.toString()
                        )
                    )
                )
            }
        }

        // Builds the same PaymentInfo as the pay button, and only the callback differs, so a
        // change to one PaymentInfo has to be made in the other as well.
        binding.idealV2PayButton.setOnClickListener {
            realtimeCyneVia.summary?.also { cyneVia ->
                payV2Clicked?.invoke(
                    PaymentInfo(
                        cyneVia.number.toInt(), PaymentEnum.INVOICE, cyneVia.checkoutAmount,
                        context.getString(
                            R.string.l_invoices_cynevia_pay_title,
                            viewModel.currentYear.toString()
                        )
                    )
                )
            }
        }
    }

    /**
     * Must be called on the main thread, because LiveData.observe requires it. The observer only
     * receives states while the lifecycle owner is at least started.
     */
    fun setViewModel(
            realtimeCyneVia: RealtimeCyneVia,
            viewModel: RealtimeCyneViaViewModel,
            lifecycleOwner: LifecycleOwner
    ) {
        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = lifecycleOwner
        }
        viewModel.cyneViaState.observe(lifecycleOwner) { state ->
            with(binding) {
                // LOADING shows the loading view and the preparing text. AVAILABLE hides the
                // loading and error views and keeps the preparing text. ERROR shows the loading
                // and error views and hides the preparing text.
                cyneViaLoading.isVisible = state != CyneViaState.AVAILABLE
                cyneViaError.isVisible = state == CyneViaState.ERROR
                cyneViaPrepareText.isVisible = state != CyneViaState.ERROR
            }
        }
        this.render(viewModel, lifecycleOwner, realtimeCyneVia)
    }

    /**
     * Forwarded to the download control; setUiState maps a DownloadStatus onto these two flags.
     */
    fun updateDownloadProgress(progressIsVisible: Boolean, iconIsVisible: Boolean) {
        binding.download.updateDownloadProgress(progressIsVisible, iconIsVisible)
    }
}
