/*
 * Stores an ElmeVel value for one account. Inside api.authenticated it wraps the value in a
 * DataHolder and PUTs it to the account's elmevel usages URL under an ACCOUNT_DATA trace. It then
 * maps the response to a result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

internal suspend fun ElmeVelCall(api: CyriTiaApi, accountId: String, elmeVel: ElmeVel) =
    api.authenticated { token, customerId ->
        val data = DataHolder(elmeVel)
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/elmevel"

        val response = api.trace(url, TraceCategory.ACCOUNT_DATA, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) {
            api.client.put(PutBlock(url, data, api, token))
        }

        when {
            // Any 2xx status counts as success and carries no payload; other statuses go to
            // api.handleFailure.
            response.status.isSuccess() -> Success(NoData())
            else -> api.handleFailure(response)
        }
    }
