/*
 * Sends meter data for one customer account under a SUBMIT trace and turns the reply into an
 * ApiResponse. MeterReadingsSubmitCall creates it with the account and meter data, and
 * api.authenticated receives it as a function of token and customer id. Unlike the read fetches,
 * success bodies are decoded here rather than through handleSuccess, so an empty reply can map to
 * a fixed result.
 */
package app.cyritia.requests

import app.trace.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.nio.charset.Charset

/**
 * Submits meter readings for a given account.
 */
class MeterReadingsSubmit(
    private val api: CyriTiaApi,
    private val accountNumber: String,
    private val meterData: MeterData,
) : suspend (AccessToken, CustomerId) -> ApiResponse<SubmitMeterReadingsResult> {

    override suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<SubmitMeterReadingsResult> {
        // Customer 42 and account 7 give a path ending in /customers/42/accounts/7/readings.
        val url = StringBuilder().append(api.apiConfiguration.baseUrl).append("/enecoapp/").append(api.apiConfiguration.label)
            .append("/customers/").append(customerId.value).append("/accounts/")
            .append(accountNumber).append("/readings")
            .toString()

        // The trace masks the customer and the account, as both appear in the URL.
        val response = api.trace(
            url,
            TraceCategory.SUBMIT,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountNumber),
            ),
            MeterReadingsSubmitBlock(api, url, meterData, accessToken),
        )

        return when (response.status.isSuccess()) {
            true -> {
                // UTF-8 is supplied to bodyAsText as the charset used when the response declares
                // none.
                val body = response.bodyAsText(Charset.forName("UTF-8"))
                // An empty body still counts as a successful submission
                if (body.length > 0) {
                    // The success body is expected wrapped in ApiSuccessHolder, so the holder
                    // serializer is built around the result serializer.
                    val serializer = ApiSuccessHolder.serializer(SubmitMeterReadingsResult.serializer())
                    // Malformed JSON makes decodeFromString throw rather than yield a failure
                    // response; a whitespace-only body also lands here, since only length is
                    // checked.
                    jsonParser.decodeFromString(serializer, body).toSuccess()
                } else {
                    // The fallback is built from constant arguments, so every empty 2xx reply
                    // yields the same value.
                    Success(SubmitMeterReadingsResult(true, false, ""))
                }
            }

            // Non-2xx replies go to handleFailure with the body still unread.
            false -> api.handleFailure(response)
        }
    }
}
