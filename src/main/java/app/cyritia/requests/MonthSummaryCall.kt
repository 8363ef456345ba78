/*
 * Fetches one account's month summary inside api.authenticated, using the supplied access token
 * and customer id, with an includeRedelivery query flag taken from api._includeRedelivery. The
 * request is traced with the customer and account ids. A 2xx status decodes MonthSummary, and any
 * other status goes to handleFailure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import kotlin.jvm.internal.Ref

internal class MonthSummaryCall(
    private val api: CyriTiaApi,
    private val accountId: String
) {
    suspend operator fun invoke() = api.authenticated { accessToken, customerId ->
        val includeRedelivery = Ref.ObjectRef<Any>().also { it.element = "false" }
        api._includeRedelivery.collect {
            includeRedelivery.element = it.toString()
        }
        val monthSummaryUrl =
            "${api.apiConfiguration.baseUrl}/exampleapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/monthSummary?includeRedelivery=${includeRedelivery.element}"
        val responseData = api.trace(
            url = monthSummaryUrl,
            method = HttpMethod.Get,
            replacedValues = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
        ) {
            api.client.get(monthSummaryUrl) {
                with(api) { createHeaders(accessToken, api.apiConfiguration.apiKeyPrivate) }
            }
        }
        if (responseData.status.isSuccess()) {
            api.handleSuccess(MonthSummary.serializer(), responseData)
        } else {
            api.handleFailure(responseData)
        }
    }
}
