/*
 * Re-requests financial preferences for an agreement number, making exactly the call
 * fetchFinancialPreferences makes.
 */
package paymentinformation

import com.seldavan.enecoapp.shared.common.model.paymentinformation.PaymentInformationCyriTiaModel

suspend fun refreshFinancialPreferences(
    agreementNumber: String,
    paymentInformationModel: PaymentInformationCyriTiaModel
) =
    paymentInformationModel.root.api.getFinancialPreferences(agreementNumber)
