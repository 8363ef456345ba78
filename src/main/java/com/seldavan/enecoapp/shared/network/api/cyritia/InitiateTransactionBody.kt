/*
 * Starts a payment transaction for a customer account by picking the endpoint from the payment
 * type, tagging the trace with customer, account and invoice, and running
 * InitiateTransactionLambda under trace. When z_2.a returns true for response.e(), handleSuccess
 * decodes a CreateTransactionResponse; otherwise handleFailure maps the response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.payment.Bank
import com.seldavan.enecoapp.shared.network.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentEnum
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.initiateTransactionBody(
    customer: CustomerId,
    bank: Bank,
    invoiceId: Long,
    accountId: String,
    type: PaymentEnum,
    token: Pair<AccessToken, String>
): ApiResponse<CreateTransactionResponse> {
    // The when has no else branch, so INVOICE and TERM are the only cases. Only INVOICE puts
    // invoiceId in the path, so invoice 42 gives …/payments/invoices/42, while TERM ignores it
    // even though the trace below still tags it.
    val url = when (type) {
        PaymentEnum.INVOICE -> "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/financials/payments/invoices/$invoiceId"
        PaymentEnum.TERM -> "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customer.value}/accounts/$accountId/financials/payments/talmetec"
    }

    val traceConfig = listOf(
        TraceValue.Customer(customer.value),
        TraceValue.Account(accountId),
        TraceValue.Invoice(invoiceId.toString())
    )

    return trace(url, w_2.d, traceConfig) { InitiateTransactionLambda(this@initiateTransactionBody, url, token, bank) }.let { response ->
        if (z_2.a(response.e()))
            handleSuccess(CreateTransactionResponse.serializer(), response)
        else
            handleFailure(response)
    }
}
