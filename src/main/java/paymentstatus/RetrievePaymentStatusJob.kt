/*
 * Suspending job that fetches the status of the captured payment ID from the payments model,
 * returning it untyped.
 */
package paymentstatus

import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel

class RetrievePaymentStatusJob(
    private val viewModel: PaymentStatusViewModel,
    private val paymentId: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.appModel.paymentsModel.retrievePaymentStatus(paymentId)
}
