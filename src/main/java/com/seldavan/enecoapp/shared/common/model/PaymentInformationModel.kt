/*
 * Declares reading and submitting a customer's PaymentInformation. A CommonDataContainer flow and
 * a one-shot suspend fetch both accept forceRefresh, and submitting returns NoData on success.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface PaymentInformationModel {
    fun fetchPaymentInformationFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<PaymentInformation>>
    suspend fun fetchPaymentInformation(forceRefresh: Boolean): ApiResponse<PaymentInformation>
    /**
     * Takes a whole PaymentInformation, not a partial patch.
     */
    suspend fun submitPaymentInformation(paymentInformation: PaymentInformation): ApiResponse<NoData>
}
