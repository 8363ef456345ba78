/*
 * Fetches the v2 talmetec financials for one customer account and returns the first arrangement
 * that still has an outstanding amount above zero. The request runs through talmeTecV2Fetch inside
 * trace, tagged with customer and account. A reply rejected by x_2.a goes to handleFailure.
 * Otherwise the body is read as UTF-8, decoded into an ApiSuccessHolder, and its data is searched.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.getJsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.common.logging.info
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import java.nio.charset.Charset
import jm.a_2
import qi.e_2
import ti.u_2
import ti.x_2
import uk.a0_2

internal suspend fun CyriTiaApi.talmeTecV2Lambda(
        auth: Pair<AccessToken, String>,
        customerId: CustomerId,
        accountNumber: String
) : ApiResponse<*> {

    // Unlike the order and profile paths, this one puts v2 before the label:
    // {baseUrl}/enecoapp/v2/L/customers/7/accounts/A1/financials/talmetec.
    val path = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers/${customerId.value}/accounts/${accountNumber}/financials/talmetec"
    val response = trace(path, u_2.b, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber))) {
        talmeTecV2Fetch(path, auth)
    }
    if (x_2.a(response.e()).not())
        return handleFailure(response)

    info("we got succes ${response.e()}")
    val parsed = getJsonParser().b(
            ApiSuccessHolder.serializer(a_2.a(TalmeTec.serializer())),
            e_2.b(response, Charset.forName("UTF-8"))
    )
    // Only an arrangement that still has an outstanding amount counts
    val data = parsed.data.firstOrNull { it.outstandingAmount.isMoreThanZero() }
    // With outstanding amounts 0 and 25, the second arrangement is returned in Success. An empty
    // data collection, or one where no amount is above zero, gives Failure with status 500 even
    // though the request itself succeeded.
    return data
            ?.let {
                Success(data)
            }
            ?: Failure.create(500, a0_2.a, "No payment arrangement found with outstanding amount > 0")
}
