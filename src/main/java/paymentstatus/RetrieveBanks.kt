/*
 * Fetches the bank list directly from the payments model's root API.
 */
package paymentstatus

import com.seldavan.enecoapp.shared.common.model.payments.PaymentsCyriTiaModel

private suspend fun retrieveBanks(paymentsModel: PaymentsCyriTiaModel) = paymentsModel.root.api.retrieveBanks()
