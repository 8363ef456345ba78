/*
 * Requests financial preferences for an agreement number through the model's root API, returning
 * the result unchanged.
 */
package paymentinformation

import com.seldavan.enecoapp.shared.common.model.paymentinformation.PaymentInformationCyriTiaModel

suspend fun fetchFinancialPreferences(
    agreementNumber: String,
    paymentInformationModel: PaymentInformationCyriTiaModel
) =
    paymentInformationModel.root.api.getFinancialPreferences(agreementNumber)
