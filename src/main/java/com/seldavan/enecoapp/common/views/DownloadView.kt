/*
 * Shows a tappable row that starts a PDF download through PdfDownloaderViewModel, tracks its
 * progress and opens the finished file. Either show method binds the click handler and label, then
 * subscribes to the view model's progress and UI state. A click locks the view, starts the
 * download and stores the request id the view model hands back. Progress updates carrying that id
 * swap the spinner and icon, and a finishing status unlocks the view and either opens the file or
 * shows a toast.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.databinding.ViewDownloadBinding
import com.seldavan.enecoapp.util.download.DownloadStatus
import com.seldavan.enecoapp.util.viewer.PdfViewer

class DownloadView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val binding: ViewDownloadBinding = ViewDownloadBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * Set only by the view model's callback and null until then, so every status arriving before
     * that is ignored.
     */
    private var downloadRequestId: Long? = null
    /**
     * Blocks a second download while one started from this view is still pending or running.
     */
    private var isFreeForAction = true

    fun showCyneViaDownloadPdf(
        cyneViaDownloadInfo: DownloadableCyneViaInfo,
        viewModel: PdfDownloaderViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        this.setOnClickListener { onCyneViaClicked(viewModel, cyneViaDownloadInfo, it) }
        binding.downloadText.text = context.getString(
            R.string.l_invoices_view_pdf, cyneViaDownloadInfo.name
        )
        observeProgress(viewModel, lifecycleOwner)
    }

    fun showEnergyReportDownloadPdf(
        energyReportDownloadInfo: DownloadableEnergyReportInfo,
        viewModel: PdfDownloaderViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        this.setOnClickListener { onEnergyReportClicked(viewModel, energyReportDownloadInfo, it) }

        // Energy reports show only their plain name, without the PDF icon or the formatted label
        // used for CyneVia.
        binding.pdfIcon.visibility = View.GONE
        binding.downloadText.text = energyReportDownloadInfo.name
        observeProgress(viewModel, lifecycleOwner)
    }

    private fun observeProgress(viewModel: PdfDownloaderViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel.downloadProgress.observe(lifecycleOwner) { onDownloadStatusChanged(it) }
        // A failed fetch publishes no download status, so its error state frees the view again.
        viewModel.uiState.observe(lifecycleOwner) { if (it is UIState.Error) isFreeForAction = true }
    }

    private fun onDownloadStatusChanged(downloadStatus: DownloadStatus) {
        // Only react to the download started from this view
        if (downloadRequestId != null && downloadRequestId == downloadStatus.requestId) {
            // Any status other than InProgress ends the download. With id 42 stored, an InProgress
            // for 42 shows the spinner and keeps the view locked, a Success for 42 hides it and
            // unlocks the view, and any status for id 7 is ignored.
            val isLoading = downloadStatus is DownloadStatus.InProgress
            updateDownloadProgress(isLoading, !isLoading)
            isFreeForAction = !isLoading

            when (downloadStatus) {
                is DownloadStatus.Success -> PdfViewer.openInExternalApp(context, downloadStatus.downloadLocationUri)
                is DownloadStatus.Error -> Toast.makeText(
                    context,
                    context.getString(R.string.l_meterReadings_cynevia_downloadError),
                    Toast.LENGTH_LONG
                ).show()
                else -> Unit
            }
        }
    }

    /**
     * Public, so callers can set the spinner and icon separately; each flag maps to VISIBLE or
     * GONE.
     */
    fun updateDownloadProgress(progressIsVisible: Boolean, iconIsVisible: Boolean) {
        binding.apply {
            downloadProgress.visibility = if (progressIsVisible) View.VISIBLE else View.GONE
            icon.visibility = if (iconIsVisible) View.VISIBLE else View.GONE
        }
    }


    private fun onCyneViaClicked(
        viewModel: PdfDownloaderViewModel,
        downloadInfo: DownloadableCyneViaInfo,
        view: View
    ) {
        if (!isFreeForAction) return
        // Locked before the request is made, so extra taps before the id arrives start nothing.
        isFreeForAction = false
        viewModel.downloadCyneViaPdf(downloadInfo.id.toLong(),
            {
                // Links later progress statuses to the request made by this view.
                downloadRequestId = it
            }
        )
    }

    private fun onEnergyReportClicked(
        viewModel: PdfDownloaderViewModel,
        downloadInfo: DownloadableEnergyReportInfo,
        view: View
    ) {
        if (!isFreeForAction) return
        isFreeForAction = false

        viewModel.downloadEnergyReport(
            downloadInfo.url,
            downloadInfo.documentId,
            {
                downloadRequestId = it
            }
        )
    }

}
