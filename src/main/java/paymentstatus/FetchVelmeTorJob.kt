/*
 * Per-attempt callback for backoff polling: every invocation calls fetchVelmeTor(true) on the app
 * model, whatever the attempt number.
 */
package paymentstatus

import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel

class FetchVelmeTorJob(
    private val viewModel: PaymentStatusViewModel
) : suspend (Int) -> Any? {

    override suspend operator fun invoke(attempt: Int): Any? =
        viewModel.appModel.velmeTor.fetchVelmeTor(true)
}
