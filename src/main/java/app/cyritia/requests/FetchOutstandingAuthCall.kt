/*
 * Fetches the outstanding meter readings for the customer that authenticated supplies along with
 * the access token. The URL is built from the configured base URL, label and customer id. The
 * request goes through TokenizedGetCall, traced with a customer trace value. A non-success status
 * is passed to handleFailure. Otherwise the body is decoded as an ApiSuccessHolder around a list
 * of OutstandingMeterReading, and its data is wrapped in Success.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

/**
 * The suspension functions in this file are responsible for mapping API calls to responses.
 */
internal suspend fun CyriTiaApi.FetchOutstandingAuthCall() = authenticated<List<OutstandingMeterReading>> { token, customerId ->
    val url = buildString {
        append(apiConfiguration.baseUrl)
        append("/enecoapp/")
        append(apiConfiguration.label)
        append("/customers/")
        // The customer id comes from the authenticated lambda rather than from the caller, so the
        // path names the customer whose token is sent.
        append(customerId.value)
        append("/readings/outstanding")
    }
    val traceFields = listOf(TraceValue.Customer(customerId.value))
    val httpResponse = trace(url, Md.t_2.b, traceFields) { TokenizedGetCall(url, token) }

    if (! httpResponse.status.isSuccess()) {
        return@authenticated handleFailure(httpResponse)
    }
    
    // The payload is wrapped in an ApiSuccessHolder; only its data is returned.
    val holder = jsonParser.decodeFromHttpResponse(
        ApiSuccessHolder.serializer(ListSerializer(OutstandingMeterReading.serializer())),
        httpResponse,
    )
    return@authenticated Success(holder.data)
}
