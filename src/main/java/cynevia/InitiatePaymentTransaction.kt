/*
 * Hands the `PaymentInfo` to the payments model's V2 transaction call and returns that call's
 * result unchanged.
 */
package cynevia

import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo

private suspend fun RealtimeCyneViaViewModel.initiatePaymentTransaction(paymentInfo: PaymentInfo) =
    appModel.paymentsModel.initiateV2Transaction(paymentInfo)
