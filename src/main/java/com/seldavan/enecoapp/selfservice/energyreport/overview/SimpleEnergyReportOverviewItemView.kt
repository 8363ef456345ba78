/*
 * Shows one energy report row in a recycler list, building a month-and-year title and handing it,
 * with the report's URL and document ID, to the embedded PDF download view.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.common.views.DownloadableEnergyReportInfo
import com.seldavan.enecoapp.databinding.ViewSimpleEnergyReportOverviewItemBinding
import java.util.Locale

class SimpleEnergyReportOverviewItemView(
    context: Context,
    private val pdfDownloaderViewModel: PdfDownloaderViewModel?,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BetterRecyclerView.ItemView<SimpleEnergyReportItem> {

    private val binding = ViewSimpleEnergyReportOverviewItemBinding.inflate(context.layoutInflater, this)

    override fun update(item: SimpleEnergyReportItem, position: Int?) {
        // Month is 1-based, so 1 reads index 0; a month outside the array's range throws.
        val monthStr = resources.getStringArray(R.array.months)[item.energyReport.month - 1]
        val year = item.energyReport.year
        // Only the first character is title-cased, so "march" with 2023 gives "March 2023".
        val title = "${monthStr.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }} $year"
        // Throws if documentId or pdfDownloaderViewModel is null, or if the context is not a
        // LifecycleOwner.
        binding.simpleReportDownloadOverview.showEnergyReportDownloadPdf(
            energyReportDownloadInfo = DownloadableEnergyReportInfo(
                url = item.energyReport.documentDownloadUrl,
                documentId = item.energyReport.documentId!!,
                name = title,
            ),
            viewModel = pdfDownloaderViewModel!!,
            lifecycleOwner = context as LifecycleOwner,
        )
    }
}
