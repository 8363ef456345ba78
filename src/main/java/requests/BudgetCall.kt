/*
 * Fetches the budget of one account for a year, optionally narrowed to a month, with an
 * authenticated GET. The answer is decoded into Budget.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the budget of a year, or of one month of it.
 */
internal class BudgetCall(
    private val api: CyriTiaApi,
    private val request: IntervalRequest,
    private val accountId: String,
) : suspend () -> ApiResponse<Budget> {
    /**
     * The month query is added only when request.interval orders strictly after Interval.MONTH.
     * With interval MONTH itself the path is just "financials/budget/years/{year}". A later
     * interval gives "financials/budget/years/{year}?month={month}".
     */
    override suspend fun invoke(): ApiResponse<Budget> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "financials/budget/years/${request.year}${if (request.interval > Interval.MONTH) "?month=${request.month}" else ""}"),
            Budget.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
