/*
 * Writes one account's payment preferences with a traced PATCH to the same path they are read
 * from. It runs inside authenticated to get the token and customer id. The PaymentInformation is
 * wrapped in a DataHolder to form the request body.
 */
package app.cyritia.requests

import app.tracing.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

suspend fun CyriTiaApi.SavePaymentInformation(accountId: String, paymentInformation: PaymentInformation) =
    authenticated { accessToken, customerId ->
        var url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/"
        url = "$url$accountId/financials/preferences"
        val response = trace(url, TraceCategory.PATCH, listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ), PatchDataHolder(accessToken, DataHolder(paymentInformation), this, url))
        // On success the result is Success(NoData()), so any body in the reply is ignored; every
        // other status goes to handleFailure.
        if (response.status.isSuccess()) {
            return@authenticated Success(NoData())
        }
        handleFailure(response)
    }
