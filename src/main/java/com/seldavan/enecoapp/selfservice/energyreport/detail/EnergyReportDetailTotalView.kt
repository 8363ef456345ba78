/*
 * Shows the cost breakdown of one energy report and lets the user download its PDF. `setData`
 * binds the view model to the layout and observes two LiveData streams. The usage stream fills one
 * row per energy type that has data, plus the fixed-cost and total rows, and it wires the download
 * button. The download-progress stream reacts only to the request whose id the view model passed
 * back through `setRequestId`: it toggles the button's loading state, opens the finished file, or
 * shows an error toast.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewEneryreportdetailTotalBinding
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.images.tinted
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.util.analytics.countEvent
import com.seldavan.enecoapp.util.download.DownloadStatus
import com.seldavan.enecoapp.util.format
import com.seldavan.enecoapp.util.viewer.PdfViewer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnergyReportDetailTotalView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), KoinComponent {
    private val binding = ViewEneryreportdetailTotalBinding.inflate(context.layoutInflater, this, true)

    /**
     * A single formatter is shared by every cost row, so all amounts are formatted with the same
     * settings.
     */
    private val formatter = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.SHOW_2)
    private val denotationFormatter: DenotationFormatter by inject()

    /**
     * Stays null until the user starts a download, so the progress observer ignores every status
     * until then.
     */
    private var requestId: Long? = null

    /**
     * Handed to `downloadEnergyReport` so the view model can report the id it gave this download.
     * A click only sets loading; this id is what lets later progress events reach the button.
     */
    private val setRequestId = { id: Long ->
        requestId = id
    }

    fun setData(viewModel: EnergyReportDetailTotalViewModel, lifecycleOwner: LifecycleOwner, energyReport: EnergyReport) {
        // The view model and lifecycle owner are set before anything else, so the layout's own
        // binding expressions can observe the view model's LiveData.
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        // Labels and the icon are set up front so the rows show their titles before any usage
        // arrives; the observer later sets them again together with the amounts.
        binding.fixedCosts.setData(rightLabel = getString(R.string.l_usage_fixedcostinclvat), icon = Images.HOME.tinted(ColorToken.ICON_PRIMARY).drawable(context))
        binding.total.setData(rightLabel = getString(R.string.l_usage_graph_summary_totalcosts))

        // Runs on each new usage value and redraws the rows from it. Rows are only ever made
        // visible here; a type that is null just leaves its row as it was.
        viewModel.usage.observe(lifecycleOwner) {
            val gas = it.gas
            if (gas != null) {
                binding.gas.setData(formatter.format(gas.totalUsageCostInclVat), denotationFormatter.format(gas.totalUsage(), UsageEnergyType.GAS, 0), Images.IC_PRODUCT_GAS.tinted(ColorToken.ICON_GAS).drawable(binding.gas.context))
                binding.gas.setVisibility(VISIBLE)
            }
            val electricity = it.electricity
            if (electricity != null) {
                binding.electricity.setData(formatter.format(electricity.totalUsageCostInclVat), denotationFormatter.format(electricity.totalUsage(), UsageEnergyType.ENERGY, 0), Images.IC_PRODUCT_ELECTRICITY.tinted(ColorToken.ICON_ELECTRICITY).drawable(binding.electricity.context))
                binding.electricity.setVisibility(VISIBLE)
            }
            val redelivery = it.redelivery
            if (redelivery != null) {
                // Redelivery uses the electricity colour for its icon, not a colour of its own.
                binding.redelivery.setData(formatter.format(redelivery.totalUsageCostInclVat), denotationFormatter.format(redelivery.totalUsage(), UsageEnergyType.REDELIVERY, 0), Images.IC_PRODUCT_REDELIVERY.tinted(ColorToken.ICON_ELECTRICITY).drawable(binding.redelivery.context))
                binding.redelivery.setVisibility(VISIBLE)
            }
            val tapWater = it.tapWater
            if (tapWater != null) {
                binding.tapwater.setData(formatter.format(tapWater.totalUsageCostInclVat), denotationFormatter.format(tapWater.totalUsage(), UsageEnergyType.TAPWATER, 0), Images.IC_PRODUCT_TAPWATER.tinted(ColorToken.ICON_WATER).drawable(binding.tapwater.context))
                binding.tapwater.setVisibility(VISIBLE)
            }
            val warmth = it.warmth
            if (warmth != null) {
                binding.warmth.setData(formatter.format(warmth.totalUsageCostInclVat), denotationFormatter.format(warmth.totalUsage(), UsageEnergyType.WARMTH, 0), Images.IC_PRODUCT_WARMTH.tinted(ColorToken.ICON_HEAT).drawable(binding.warmth.context))
                binding.warmth.setVisibility(VISIBLE)
            }

            binding.fixedCosts.setData(formatter.format(it.totalFixedCost()), getString(R.string.l_usage_fixedcostinclvat), Images.HOME.tinted(ColorToken.ICON_PRIMARY).drawable(context))
            binding.total.setData(formatter.format(it.totalCostInclVat), getString(R.string.l_usage_graph_summary_totalcosts))

            // The button gets a click handler only when the report has a document id. Each new
            // usage value replaces the previous listener rather than adding another.
            val documentId = energyReport.documentId
            if (documentId != null) {
                binding.downloadPdf.setOnClickListener {
                    viewModel.downloadEnergyReport(energyReport.documentDownloadUrl, documentId, setRequestId)
                    // Disabling the button right away means a second tap cannot start another
                    // download before the first progress event arrives.
                    setButtonLoading(true)
                    context.countEvent("energy_report_download", Bundle().apply {
                        // Logs the report's year and month, joined by a literal hyphen, with the
                        // download event.
                        putString("date", LocaleAwarePatternDateFormat.withFormat(context, "yyyy'-'MM").format(energyReport.date))
                    })
                }
            }
        }

        // Registered once, outside the usage observer, so a download is handled once however
        // often usage arrives.
        viewModel.downloadProgress.observe(lifecycleOwner) {
            // Only react to the download started from this view
            if (requestId != null && it.requestId == requestId) {
                // The button is busy only while the download is in progress, so both Success and
                // Error turn it back on.
                setButtonLoading(it is DownloadStatus.InProgress)

                // Covers all three statuses; an in-progress status needs nothing beyond the
                // loading state set above.
                when (it) {
                    is DownloadStatus.Success -> PdfViewer.openInExternalApp(context, it.downloadLocationUri)
                    is DownloadStatus.Error -> Toast.makeText(context, context.getString(R.string.l_dallaVia_downloadError), Toast.LENGTH_LONG).show()
                    is DownloadStatus.InProgress -> {}
                }
            }
        }
    }

    /**
     * Shows the spinner and blocks clicks together, so the button cannot be tapped while it shows
     * as loading.
     */
    private fun setButtonLoading(loading: Boolean) {
        binding.downloadPdf.setLoading(loading)
        binding.downloadPdf.setEnabled(!loading)
    }
}
