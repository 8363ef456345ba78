/*
 * Fetches invoice download info off the main thread, then on success shows the preparation text
 * and starts the availability check.
 */
package cynevia

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import kotlinx.coroutines.withContext

private suspend fun RealtimeCyneViaViewModel.requestCyneViaDownload(invoiceId: String) {
    withContext(backgroundDispatcher) {
        // `toLong` throws `NumberFormatException` for a non-numeric `invoiceId`.
        appModel.invoice.getInvoiceDownloadInfo(invoiceId.toLong())
    }.also { downloadInfo ->
        if (downloadInfo is Success) {
            downloadText.value = contextProvider.context.getString(R.string.l_meterReadings_submitsuccess_cynevia_prepare)
            // The first check runs with count 0 and no delay, using the returned URL.
            // Non-`Success` results do nothing.
            scheduleCyneViaAvailabilityCheck(downloadInfo.data.url, 0, 0L)
        }
    }
}
