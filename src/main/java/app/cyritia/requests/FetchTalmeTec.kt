/*
 * Loads an account's talmetec entries for the signed-in customer and returns at most one of them.
 * The traced GET goes to handleFailure when it is unsuccessful. Otherwise the body is decoded as a
 * list wrapped in ApiSuccessHolder and searched for the first entry with an outstanding amount.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.core.logging.info
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun CyriTiaApi.FetchTalmeTec(
    accountId: String,
) = authenticated { accessToken, customerId ->

    val url = (
        apiConfiguration.baseUrl +
            "/enecoapp/v2/" +
            apiConfiguration.label +
            "/customers/" +
            customerId.value +
            "/accounts/" +
            accountId +
            "/financials/talmetec"
        )

    val result = trace(
        url,
        HttpMethod.Get,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
    ) {
        client.get(GetBlock(url, accessToken))
    }

    if (!result.status.isSuccess()) {
        handleFailure(result)
    } else {
        val status = result.status
        // Logs the status before the body is decoded.
        info("we got success " + status)

        // Decodes with jsonParser directly instead of handleSuccess, because the list must be
        // filtered before a single item can be returned.
        val holder = jsonParser.decodeFromHttpResponse(
            ApiSuccessHolder.serializer(ListSerializer(TalmeTec.serializer())),
            result,
        )

        // Only an arrangement that still has something outstanding counts
        val arrangement = holder.data.firstOrNull { it.outstandingAmount.isMoreThanZero() }
        // List order decides which entry wins: with amounts 0, 12.50 and 3, the 12.50 entry is
        // returned. An empty list, or one where no amount passes isMoreThanZero, yields a made-up
        // 500 Failure even though the HTTP call succeeded.
        if (arrangement != null) {
            Success(arrangement)
        } else {
            Failure.create(500, emptyList(), "No payment arrangement found with outstanding amount > 0")
        }
    }
}
