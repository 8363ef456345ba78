/*
 * Fetches payment status by token and order number, with the endpoint chosen by version.
 */
package paymentstatus

import com.seldavan.enecoapp.shared.common.model.payments.PaymentsCyriTiaModel

private suspend fun retrievePaymentStatus(
    transactionistVersion: Int,
    paymentsModel: PaymentsCyriTiaModel,
    token: String,
    orderNumber: String
) = when (transactionistVersion) {
    // Only 0 uses the legacy call. Any other value, such as 2 or -1, uses V2.
    0 -> paymentsModel.root.api.retrievePaymentStatus(token, orderNumber)
    else -> paymentsModel.root.api.retrieveV2PaymentStatus(token, orderNumber)
}
