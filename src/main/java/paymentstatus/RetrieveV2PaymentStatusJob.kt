/*
 * Same shape as the non-V2 status job, but calls retrieveV2PaymentStatus on the payments model for
 * the captured ID.
 */
package paymentstatus

import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel

class RetrieveV2PaymentStatusJob(
    private val viewModel: PaymentStatusViewModel,
    private val paymentId: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.appModel.paymentsModel.retrieveV2PaymentStatus(paymentId)
}
