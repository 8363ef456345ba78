/*
 * Fetches an account's meter readings inside the api's authenticated block, which supplies the
 * access token and customer id to ReadingsRequest. Its response, success or failure, is returned
 * as is.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal class ReadingsAuthentication(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend operator fun invoke(): ApiResponse<List<Reading>> =
        api.authenticated { accessToken, customerId ->
            ReadingsRequest(api, accountId)(accessToken, customerId)
        }
}
