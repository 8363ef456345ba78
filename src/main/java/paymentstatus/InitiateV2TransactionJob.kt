/*
 * Suspending job that, when invoked, asks the view model's payments model to initiate a V2
 * transaction for the captured PaymentInfo and returns that result untyped.
 */
package paymentstatus

import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo

class InitiateV2TransactionJob(
    private val viewModel: PaymentStatusViewModel,
    private val paymentInfo: PaymentInfo
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.appModel.paymentsModel.initiateV2Transaction(paymentInfo)
}
