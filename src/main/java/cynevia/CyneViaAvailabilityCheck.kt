/*
 * Checks whether the CyneVia PDF is available, and keeps rescheduling the check while
 * `shouldRetry` says to wait. Otherwise it marks success, and any non-`Success` response marks
 * failure.
 */
package cynevia

import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

private suspend fun RealtimeCyneViaViewModel.cyneViaAvailabilityCheck(invoiceNumber: String, retryCount: Int) {
    appModel.invoice.cyneViaAvailable(invoiceNumber).also { response ->
        if (response is Success) {
            // Check again after the retry delay while the PDF is not available yet
            val isPdfAvailable = response.data
            if (shouldRetry(isPdfAvailable, retryCount)) {
                // The next check gets `retryCount + 1`, so a check at count 0 schedules a check at
                // count 1, delayed by `retryDelayMillis`.
                scheduleCyneViaAvailabilityCheck(invoiceNumber, retryCount + 1, retryDelayMillis)
            } else {
                setCyneViaPdfSuccess()
                // Only reached once no retry is needed, right after success is set.
                appModel.velmeTor.invalidateVelmeTor()
            }
        } else {
            setCyneViaPdfFailure()
        }
    }
}
