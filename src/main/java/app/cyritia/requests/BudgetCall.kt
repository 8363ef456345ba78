/*
 * Fetches one account's yearly budget inside api.authenticated, which supplies the access token
 * and customer id used for the URL and headers. The GET runs inside api.trace, and the response
 * status picks either handleSuccess with Budget's serializer or handleFailure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal class BudgetCall(
    private val api: CyriTiaApi,
    private val request: IntervalRequest,
    private val accountId: String
) {
    suspend operator fun invoke() = api.authenticated { accessToken, customerId ->
        val budgetUrl =
            "${api.apiConfiguration.baseUrl}/exampleapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/financials/" +
                    "budget/years/${request.year}/?"
        // The base URL already ends in "/?", so the month is appended as "&month=". For month 3
        // the URL ends "/budget/years/<year>/?&month=3". Otherwise the bare "/?" form is sent.
        val budgetUrlWithMonth = if (request.interval > Interval.MONTH) {
            "$budgetUrl&month=${request.month}"
        } else {
            budgetUrl
        }
        val responseData = api.trace(
            url = budgetUrlWithMonth,
            method = HttpMethod.Get,
            replacedValues = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
        ) {
            api.client.get(budgetUrlWithMonth) {
                with(api) { createHeaders(accessToken, api.apiConfiguration.apiKeyPrivate) }
            }
        }
        // Statuses 200 to 299 are decoded as Budget. Any other status, such as 404, goes to
        // handleFailure.
        if (responseData.status.isSuccess()) {
            api.handleSuccess(Budget.serializer(), responseData)
        } else {
            api.handleFailure(responseData)
        }
    }
}
