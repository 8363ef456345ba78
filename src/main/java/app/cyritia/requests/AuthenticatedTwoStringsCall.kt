/*
 * Fetches a summary for an id and year; the API's authenticated call supplies the access token and
 * customer id the request uses.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun authenticatedTwoStringsCall(api: CyriTiaApi, id: String, year: String): ApiResponse<CyneViaSummary?> =
    api.authenticated { accessToken, customerId ->
        app.cyritia.requests.requestCyneVia(api, customerId, accessToken, id, year)
    }
