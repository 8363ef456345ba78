/*
 * Drives the payment-status screen through polling: it marks the UI as loading, runs an
 * exponential backoff over HandleEventContinuation with FetchVelmeTorJob as the per-attempt
 * callback, then reports success and requests navigation to invoices.
 */
package paymentstatus

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.util.coroutines.exponentialBackoff
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.milliseconds

class PollPaymentStatusJob(
    private val viewModel: PaymentStatusViewModel,
    private val paymentInfo: PaymentInfo
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = UIState.Loading()

        // Retries the payment job with exponential backoff, refreshing the financial overview on each attempt
        exponentialBackoff(
            initialDelay = 5000.milliseconds,
            job = HandleEventContinuation(viewModel, paymentInfo, 4),
            onBackoffAttempt = FetchVelmeTorJob(viewModel)
        )

        // Reached only if exponentialBackoff returns normally; an exception skips both the Success
        // state and the invoice navigation.
        viewModel.uiState.value = UIState.Success()
        viewModel.navigateToInvoices.value = true
    }
}
