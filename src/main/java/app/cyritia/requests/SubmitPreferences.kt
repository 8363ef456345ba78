/*
 * Sends an account's contact preferences for the signed-in customer. It wraps them in a DataHolder
 * and gives a PatchPaymentPreferences request object to api.trace under the Preferences category.
 * A success status yields Success(NoData()) and ignores any body, while other statuses go to
 * handleFailure.
 */
package app.cyritia.requests

import app.trace.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

class SubmitPreferences(private val api: CyriTiaApi, private val accountId : String, private val preferences: Preferences) {
    suspend fun execute() = api.authenticated { token, customerId ->
        val dataHolder =  DataHolder(preferences)
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/preferences/contact"
        val traces = listOf(TraceValue.Customer(customerId.value),TraceValue.Account(accountId))
        val response = api.trace(url, TraceCategory.Preferences, traces, PatchPaymentPreferences(token,dataHolder, api, url))
        when {
            // The labelled return makes this value the result of the authenticated block, so it
            // becomes what execute returns.
            response.status.isSuccess() -> return@authenticated Success(NoData())
            else -> return@authenticated api.handleFailure(response)
        }
    }
}
