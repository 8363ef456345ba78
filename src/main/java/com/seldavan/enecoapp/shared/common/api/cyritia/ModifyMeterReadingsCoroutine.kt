/*
 * Submits changed meter readings for one account with a PATCH call and maps the reply to a
 * SubmitMeterReadingsResult. The account and MeterData are fixed when the object is built, so each
 * instance sends one set of readings, while the token and customer are passed on each call. The
 * request runs inside api.trace through ModifyMeterReadingsFetch. The response status then decides
 * between reading the body and passing the response to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.common.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import java.nio.charset.Charset
import http.RequestType
import http.ResponseStatusChecker
import httpresponse.body

class ModifyMeterReadingsCoroutine internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val meterData: MeterData,
) {
    suspend fun invoke(
        token: Pair<AccessToken, String?>,
        customerId: CustomerId,
    ): ApiResponse<SubmitMeterReadingsResult> {
        // This uses the same customer and account path as the other calls but ends in /readings,
        // so customer 42 and account 7 give .../customers/42/accounts/7/readings.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/readings"
        // The trace masks the customer and the account, as both appear in the URL.
        val response =
            api.trace(
                url = url,
                requestType = RequestType.PATCH,
                traceValues =
                    listOf(
                        TraceValue.Customer(customerId.value),
                        TraceValue.Account(accountId),
                    ),
                block =
                    ModifyMeterReadingsFetch(
                        api = api,
                        url = url,
                        meterData = meterData,
                        token =
                            token,
                    )::invoke,
            )
        return if (ResponseStatusChecker.isSuccess(response.status())) {
            // The body is read as UTF-8 text only after the status check, so failure bodies are
            // left to handleFailure.
            val body = response.body(Charset.forName("UTF-8"))
            // An empty body still counts as a successful submission
            return if (body.isNotEmpty()) {
                // A non-empty body must match ApiSuccessHolder wrapping a
                // SubmitMeterReadingsResult, and toSuccess turns that holder into the returned
                // ApiResponse.
                jsonParser
                    .decodeFromString(ApiSuccessHolder.serializer(SubmitMeterReadingsResult.serializer()), body)
                    .toSuccess()
            } else {
                Success(
                    SubmitMeterReadingsResult(
                        succeeded = true,
                        validationFailed = false,
                        message = "",
                    ),
                )
            }
        } else {
            api.handleFailure(response)
        }
    }
}
